/*
 * Holds a menu-and-permission answer. The data record has two plain strings and a list of menu
 * nodes, and each node can hold its own list of nodes, forming a tree of any depth. Nothing here
 * links the strings to the tree, so code that needs both must read them separately.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class MenuAndAuthEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * auths and menuCodes are single strings, not lists; any splitting happens outside this
         * class.
         */
        String auths;
        String menuCodes;
        /**
         * Top level of the menu tree; null until set.
         */
        ArrayList<Children> menus;

        public String getAuths() {
            return auths;
        }

        public void setAuths(String auths) {
            this.auths = auths;
        }

        public String getMenuCodes() {
            return menuCodes;
        }

        public void setMenuCodes(String menuCodes) {
            this.menuCodes = menuCodes;
        }

        public ArrayList<Children> getMenus() {
            return menus;
        }

        public void setMenus(ArrayList<Children> menus) {
            this.menus = menus;
        }

        public static class Children implements Serializable {
            /**
             * Has the same type as the node itself, so a full walk must recurse until it meets a
             * node whose list is null or empty.
             */
            ArrayList<MenuAndAuthEntity.DataEntity.Children> children;
            String code;
            String url;

            public ArrayList<MenuAndAuthEntity.DataEntity.Children> getChildren() {
                return children;
            }

            public void setChildren(ArrayList<MenuAndAuthEntity.DataEntity.Children> children) {
                this.children = children;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
