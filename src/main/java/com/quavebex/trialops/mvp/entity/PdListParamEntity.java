/*
 * Holds a three-level answer. data holds one scheme deviation record, which holds a list of
 * dictionary entries, each an id, a name and a value as strings. Reaching an entry takes
 * getData().getSchemeDeviation().getDictionaryEntries(), and each step may be null until set.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class PdListParamEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        SchemeDeviation schemeDeviation;

        public SchemeDeviation getSchemeDeviation() {
            return schemeDeviation;
        }

        public void setSchemeDeviation(SchemeDeviation schemeDeviation) {
            this.schemeDeviation = schemeDeviation;
        }

        public static class SchemeDeviation implements Serializable {
            /**
             * A list, not a map: finding an entry by id or value takes a linear scan, and
             * duplicate entries are kept in order.
             */
            ArrayList<DictionaryEntry> dictionaryEntries;

            public ArrayList<DictionaryEntry> getDictionaryEntries() {
                return dictionaryEntries;
            }

            public void setDictionaryEntries(ArrayList<DictionaryEntry> dictionaryEntries) {
                this.dictionaryEntries = dictionaryEntries;
            }

            public static class DictionaryEntry implements Serializable {
                /**
                 * id, name and value are independent strings; nothing here requires them to be
                 * unique or non-null.
                 */
                String id;
                String name;
                String value;

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getValue() {
                    return value;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }
        }
    }
}
