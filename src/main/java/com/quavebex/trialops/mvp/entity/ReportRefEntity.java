/*
 * Pairs BaseErrorEntity's inherited state with one DataEntity carrying four independent string
 * identifiers. Accessors store and return references unchanged, so no field is derived from
 * another. Each field, including data itself, is null until its setter is called.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;

public class ReportRefEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Nothing here checks that the four ids agree with each other or are non-empty; each setter
     * accepts any string, including null.
     */
    public static class DataEntity implements Serializable {
        String instanceId;
        String versionId;
        String formTypeId;
        String id;

        public String getInstanceId() {
            return instanceId;
        }

        public void setInstanceId(String instanceId) {
            this.instanceId = instanceId;
        }

        public String getVersionId() {
            return versionId;
        }

        public void setVersionId(String versionId) {
            this.versionId = versionId;
        }

        public String getFormTypeId() {
            return formTypeId;
        }

        public void setFormTypeId(String formTypeId) {
            this.formTypeId = formTypeId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
