/*
 * Holds a user's account name, file id and file URL in a nested Serializable DataEntity, beneath
 * the inherited success flag and errors.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;

public class UserInfoEntity extends BaseErrorEntity {

    /**
     * data has a getter but no setter, so no method here assigns it, and getData returns null
     * until the field is filled by other means.
     */
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity implements Serializable {
        String cspAccountName;
        String fileId;
        String fileUrl;

        public String getCspAccountName() {
            return cspAccountName;
        }

        public void setCspAccountName(String cspAccountName) {
            this.cspAccountName = cspAccountName;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
