/*
 * Wraps a single result, the fileLackId string, inside DataEntity. Both data and the id stay null
 * until set.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;

public class CreateFileLackEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * A String, so it is compared with equals, not ==.
         */
        String fileLackId;

        public String getFileLackId() {
            return fileLackId;
        }

        public void setFileLackId(String fileLackId) {
            this.fileLackId = fileLackId;
        }
    }
}
