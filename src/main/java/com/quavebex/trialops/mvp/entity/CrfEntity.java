/*
 * Holds a list of DataEntity rows, each with an id, a name and an oid string; unlike
 * CascadeEntity, getData returns the list as stored, so it may be null.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

public class CrfEntity extends BaseErrorEntity {
    ArrayList<DataEntity> data;

    public ArrayList<DataEntity> getData() {
        return data;
    }

    public void setData(ArrayList<DataEntity> data) {
        this.data = data;
    }

    /**
     * Three independent strings; nothing here checks that they agree with each other or are
     * non-null.
     */
    public static class DataEntity {
        String configCrfId; //中心端返回值
        String crfName; //中心端返回值
        String crfOid; //中心端返回值

        public String getConfigCrfId() {
            return configCrfId;
        }

        public void setConfigCrfId(String configCrfId) {
            this.configCrfId = configCrfId;
        }

        public String getCrfName() {
            return crfName;
        }

        public void setCrfName(String crfName) {
            this.crfName = crfName;
        }

        public String getCrfOid() {
            return crfOid;
        }

        public void setCrfOid(String crfOid) {
            this.crfOid = crfOid;
        }
    }
}
