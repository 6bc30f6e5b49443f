/*
 * Holds a page of send records: DataEntity pairs an int count with a list of Row entries, each Row
 * describing one sent letter with its creator, time, copy and target lists, attached file and
 * message text. Every field starts null or 0 until its setter runs.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class LetterSendRecordEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * Stored apart from rows and never computed from them, so count and rows.size() need not
         * match; for example count 25 with 10 rows is allowed.
         */
        int count;
        /**
         * Null until set; the getter returns this same list, not a copy.
         */
        ArrayList<Row> rows;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public ArrayList<Row> getRows() {
            return rows;
        }

        public void setRows(ArrayList<Row> rows) {
            this.rows = rows;
        }

        /**
         * One sent letter; it refers to its plan by planId and to its file by fileId, fileName and
         * fileUrl, none of which this class checks against each other.
         */
        public static class Row implements Serializable {
            String createName;
            /**
             * A long that reads 0 when unset; its unit is not set by this class.
             */
            long createTime;
            /**
             * emailCopyList and messageTargetList are lists of plain strings; each is null until
             * set.
             */
            ArrayList<String> emailCopyList;
            String fileId;
            String fileName;
            String fileUrl;
            /**
             * An int code; an unset row reads 0.
             */
            int letterType;
            /**
             * messageTitle and messageContent are stored as given, with no length or format limit
             * in this class.
             */
            String messageContent;
            ArrayList<String> messageTargetList;
            String messageTitle;
            String planId;

            public String getCreateName() {
                return createName;
            }

            public void setCreateName(String createName) {
                this.createName = createName;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public ArrayList<String> getEmailCopyList() {
                return emailCopyList;
            }

            public void setEmailCopyList(ArrayList<String> emailCopyList) {
                this.emailCopyList = emailCopyList;
            }

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public int getLetterType() {
                return letterType;
            }

            public void setLetterType(int letterType) {
                this.letterType = letterType;
            }

            public String getMessageContent() {
                return messageContent;
            }

            public void setMessageContent(String messageContent) {
                this.messageContent = messageContent;
            }

            public ArrayList<String> getMessageTargetList() {
                return messageTargetList;
            }

            public void setMessageTargetList(ArrayList<String> messageTargetList) {
                this.messageTargetList = messageTargetList;
            }

            public String getMessageTitle() {
                return messageTitle;
            }

            public void setMessageTitle(String messageTitle) {
                this.messageTitle = messageTitle;
            }

            public String getPlanId() {
                return planId;
            }

            public void setPlanId(String planId) {
                this.planId = planId;
            }
        }
    }
}
