/*
 * Holds a list of DataEntity items, each pairing a Value of person name, email and file URL with a
 * selected flag.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class LetterSendUsersEntity extends BaseErrorEntity {
    ArrayList<DataEntity> data;

    public ArrayList<DataEntity> getData() {
        return data;
    }

    public void setData(ArrayList<DataEntity> data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * Null until set, so reading getValue().getPersonEmail() needs a null check on value
         * first.
         */
        Value value;
        /**
         * Starts false and is held on the wrapper, not inside Value, so the same Value can be
         * ticked in one item and not in another.
         */
        boolean selected;

        public Value getValue() {
            return value;
        }

        public void setValue(Value value) {
            this.value = value;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Three independent strings; personEmail is not checked for form.
         */
        public static class Value implements Serializable {
            String personName;
            String personEmail;
            String fileUrl;

            public String getPersonName() {
                return personName;
            }

            public void setPersonName(String personName) {
                this.personName = personName;
            }

            public String getPersonEmail() {
                return personEmail;
            }

            public void setPersonEmail(String personEmail) {
                this.personEmail = personEmail;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }
        }
    }
}
