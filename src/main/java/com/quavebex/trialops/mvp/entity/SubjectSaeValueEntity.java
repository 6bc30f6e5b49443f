/*
 * Carries one form-instance response. The outer object adds a single DataEntity to
 * BaseErrorEntity, and DataEntity names the form, its Subject and a HashMap of item values. Data
 * is read downward: getData returns DataEntity, which exposes a Subject and a map from String keys
 * to Value records. Each Value stores a raw string plus the ids that link it back to a form and a
 * subject. All four classes here implement Serializable, and the fields they declare are Strings,
 * an int, a HashMap and their own nested types.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.HashMap;

public class SubjectSaeValueEntity extends BaseErrorEntity implements Serializable {
    /**
     * Null until setData is called, and getData returns the field as it is with no empty fallback,
     * so callers must check for null before reading from it.
     */
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        String formTypeId;
        String sourceApp;
        String subjectId;
        /**
         * A primitive int, so it reads 0 when never set, and a real zero cannot be told apart from
         * a missing value.
         */
        int instanceStatus;
        String id;
        String formOid;

        Subject subject;

        /**
         * Keyed by String, and nothing here ties a key to any field of its Value, so a key need
         * not equal that Value's itemOid. getItemValueMap returns this same map, so changes made
         * through it alter the entity, and it is null until set.
         */
        HashMap<String, Value> itemValueMap;

        public String getFormTypeId() {
            return formTypeId;
        }

        public void setFormTypeId(String formTypeId) {
            this.formTypeId = formTypeId;
        }

        public String getSourceApp() {
            return sourceApp;
        }

        public void setSourceApp(String sourceApp) {
            this.sourceApp = sourceApp;
        }

        public String getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(String subjectId) {
            this.subjectId = subjectId;
        }

        public int getInstanceStatus() {
            return instanceStatus;
        }

        public void setInstanceStatus(int instanceStatus) {
            this.instanceStatus = instanceStatus;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFormOid() {
            return formOid;
        }

        public void setFormOid(String formOid) {
            this.formOid = formOid;
        }

        public Subject getSubject() {
            return subject;
        }

        public void setSubject(Subject subject) {
            this.subject = subject;
        }

        public HashMap<String, Value> getItemValueMap() {
            return itemValueMap;
        }

        public void setItemValueMap(HashMap<String, Value> itemValueMap) {
            this.itemValueMap = itemValueMap;
        }


        /**
         * Subject summary nested in DataEntity; its id is a separate field from
         * DataEntity.subjectId, and nothing here keeps the two in step.
         */
        public static class Subject implements Serializable {
            String id;
            String sourceApp;
            String subjectNo;
            String subjectStatusCode;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSourceApp() {
                return sourceApp;
            }

            public void setSourceApp(String sourceApp) {
                this.sourceApp = sourceApp;
            }

            public String getSubjectNo() {
                return subjectNo;
            }

            public void setSubjectNo(String subjectNo) {
                this.subjectNo = subjectNo;
            }

            public String getSubjectStatusCode() {
                return subjectStatusCode;
            }

            public void setSubjectStatusCode(String subjectStatusCode) {
                this.subjectStatusCode = subjectStatusCode;
            }
        }

        /**
         * One stored item answer: rawValue keeps the answer as a String, and the id fields link it
         * to a subject, form and form value without any check that they match the enclosing
         * DataEntity.
         */
        public static class Value implements Serializable {
            String id;
            String subjectId;
            String sourceApp;
            String formOid;
            String formValueId;
            String itemOid;
            String rawValue;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(String subjectId) {
                this.subjectId = subjectId;
            }

            public String getSourceApp() {
                return sourceApp;
            }

            public void setSourceApp(String sourceApp) {
                this.sourceApp = sourceApp;
            }

            public String getFormOid() {
                return formOid;
            }

            public void setFormOid(String formOid) {
                this.formOid = formOid;
            }

            public String getFormValueId() {
                return formValueId;
            }

            public void setFormValueId(String formValueId) {
                this.formValueId = formValueId;
            }

            public String getItemOid() {
                return itemOid;
            }

            public void setItemOid(String itemOid) {
                this.itemOid = itemOid;
            }

            public String getRawValue() {
                return rawValue;
            }

            public void setRawValue(String rawValue) {
                this.rawValue = rawValue;
            }
        }
    }


}
