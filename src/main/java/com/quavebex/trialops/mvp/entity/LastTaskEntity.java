/*
 * Holds one task record under BaseErrorEntity: an approval message, a file URL, an int status, a
 * long start time and a user name.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;

public class LastTaskEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * Free text, null until set.
         */
        String approvalMessage;
        String fileUrl;
        /**
         * A primitive int, so an unset status reads 0 and cannot be told apart from an explicit 0.
         */
        int instanceStatus;
        /**
         * A primitive long, so an unset time reads 0; its unit is not fixed by this class.
         */
        long processStartTime;
        String userName;

        public String getApprovalMessage() {
            return approvalMessage;
        }

        public void setApprovalMessage(String approvalMessage) {
            this.approvalMessage = approvalMessage;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        public int getInstanceStatus() {
            return instanceStatus;
        }

        public void setInstanceStatus(int instanceStatus) {
            this.instanceStatus = instanceStatus;
        }

        public long getProcessStartTime() {
            return processStartTime;
        }

        public void setProcessStartTime(long processStartTime) {
            this.processStartTime = processStartTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
