/*
 * Models a tree of codes: the top-level data list holds nodes, and each node's children list holds
 * more nodes of the same DataEntity type, to any depth.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class ETimeMenuAndAuthEntity extends BaseErrorEntity {
    ArrayList<DataEntity> data;

    public ArrayList<DataEntity> getData() {
        return data;
    }

    public void setData(ArrayList<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * Null until set, so a walk over the tree has to treat a null children list like an empty
         * one.
         */
        ArrayList<ETimeMenuAndAuthEntity.DataEntity> children;
        String code;

        public ArrayList<ETimeMenuAndAuthEntity.DataEntity> getChildren() {
            return children;
        }

        public void setChildren(ArrayList<ETimeMenuAndAuthEntity.DataEntity> children) {
            this.children = children;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
