/*
 * Holds a list of ErrorItem entries under data, each with a single Reason string; data and the
 * list may be null, since the getters return them as stored.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.util.ArrayList;

public class FileDeleteEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        ArrayList<ErrorItem> ErrorItems;

        public ArrayList<ErrorItem> getErrorItems() {
            return ErrorItems;
        }

        public void setErrorItems(ArrayList<ErrorItem> errorItems) {
            ErrorItems = errorItems;
        }

        public static class ErrorItem {
            /**
             * A String, so the value 0 arrives as text and a caller must compare it as text.
             */
            String Reason; //如果是0的话就不需要显示任何说明，如果有内容的话就显示出来

            public String getReason() {
                return Reason;
            }

            public void setReason(String reason) {
                Reason = reason;
            }
        }
    }
}
