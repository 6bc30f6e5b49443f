/*
 * Holds a menu tree under data. The top list holds OmpMenuItem entries, and each item carries its
 * own id, names, code, a checked flag, a list of OmpPageElementItem entries and a list of child
 * OmpMenuItem entries of the same type. The tree has no depth limit, so walking it takes recursion
 * or a stack over getOmpMenuItems. Every list is returned as stored and may be null at any level,
 * so each one needs a check before iteration.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

public class EtmfMenuAuthEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        /**
         * Roots of the tree; each root holds its children in its own OmpMenuItems list, not here.
         */
        ArrayList<OmpMenuItem> OmpMenuItems;

        public ArrayList<OmpMenuItem> getOmpMenuItems() {
            return OmpMenuItems;
        }

        public void setOmpMenuItems(ArrayList<OmpMenuItem> ompMenuItems) {
            OmpMenuItems = ompMenuItems;
        }

        /**
         * 对应eTmf模块的相关菜单列表
         */
        public static class OmpMenuItem {
            String Id; //菜单id

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            String Name; //名称

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            String LangName; //语言名称

            public String getLangName() {
                return LangName;
            }

            public void setLangName(String langName) {
                LangName = langName;
            }

            String Code; //代码

            public String getCode() {
                return Code;
            }

            public void setCode(String code) {
                Code = code;
            }

            /**
             * Reads false until set; setCheck changes only this item, not its children or page
             * elements.
             */
            boolean IsCheck; //是否选择

            public boolean isCheck() {
                return IsCheck;
            }

            public void setCheck(boolean check) {
                IsCheck = check;
            }

            /**
             * Elements belong to this menu item only; a child menu keeps its own separate list.
             */
            ArrayList<OmpPageElementItem> OmpPageElementItems; //页面的权限

            public ArrayList<OmpPageElementItem> getOmpPageElementItems() {
                return OmpPageElementItems;
            }

            public void setOmpPageElementItems(ArrayList<OmpPageElementItem> ompPageElementItems) {
                OmpPageElementItems = ompPageElementItems;
            }

            /**
             * 页面元素相关，比如是否需要审批，上传权限，编辑权限等。
             */
            public static class OmpPageElementItem {
                String Id; //元素id

                public String getId() {
                    return Id;
                }

                public void setId(String id) {
                    Id = id;
                }

                String Code; //代码

                public String getCode() {
                    return Code;
                }

                public void setCode(String code) {
                    Code = code;
                }

                String Name; //名称

                public String getName() {
                    return Name;
                }

                public void setName(String name) {
                    Name = name;
                }

                String LangName; //语言名称

                public String getLangName() {
                    return LangName;
                }

                public void setLangName(String langName) {
                    LangName = langName;
                }

                boolean IsCheck; //是否选择

                public boolean isCheck() {
                    return IsCheck;
                }

                public void setCheck(boolean check) {
                    IsCheck = check;
                }

                /**
                 * A plain int with no range check; it reads 0 until set, and 0 is one of the
                 * listed types, so an unset value cannot be told from that type.
                 */
                int AuthType; //权限类型：0计划。1日志，2审批，3模块。

                public int getAuthType() {
                    return AuthType;
                }

                public void setAuthType(int authType) {
                    AuthType = authType;
                }
            }

            /**
             * Same type as the enclosing item, which is what makes the structure recursive; a leaf
             * may hold null or an empty list.
             */
            ArrayList<OmpMenuItem> OmpMenuItems; //子菜单

            public ArrayList<OmpMenuItem> getOmpMenuItems() {
                return OmpMenuItems;
            }

            public void setOmpMenuItems(ArrayList<OmpMenuItem> ompMenuItems) {
                OmpMenuItems = ompMenuItems;
            }
        }
    }
}
