/*
 * Carries the saved forms of subjects as data.rows. Each row names its form by formOid and keeps
 * the app it came from and the subject it belongs to. It also maps keys to Value objects, each
 * holding an id and a raw string. The subject is a SubjectEntity.DataEntity.Row, so both entities
 * share one subject shape.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public class SubjectValueEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        ArrayList<Row> rows;

        public ArrayList<Row> getRows() {
            return rows;
        }

        public void setRows(ArrayList<Row> rows) {
            this.rows = rows;
        }

        /**
         * One saved form of a subject; itemValueMap is keyed by item OID.
         */
        public static class Row implements Serializable {
            String formOid;
            String id;
            /**
             * get on this map returns null both for an absent key and for a key mapped to null, so
             * callers that need the difference use containsKey. The map may itself be null when
             * never set.
             */
            HashMap<String, Value> itemValueMap;
            String sourceApp;
            SubjectEntity.DataEntity.Row subject;

            public String getFormOid() {
                return formOid;
            }

            public void setFormOid(String formOid) {
                this.formOid = formOid;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public HashMap<String, Value> getItemValueMap() {
                return itemValueMap;
            }

            public void setItemValueMap(HashMap<String, Value> itemValueMap) {
                this.itemValueMap = itemValueMap;
            }

            public String getSourceApp() {
                return sourceApp;
            }

            public void setSourceApp(String sourceApp) {
                this.sourceApp = sourceApp;
            }

            public SubjectEntity.DataEntity.Row getSubject() {
                return subject;
            }

            public void setSubject(SubjectEntity.DataEntity.Row subject) {
                this.subject = subject;
            }

            public static class Value implements Serializable {
                String id;
                /**
                 * rawValue stays a String; no conversion to a number or date happens in this
                 * class.
                 */
                String rawValue;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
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
}
