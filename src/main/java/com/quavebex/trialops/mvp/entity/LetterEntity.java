/*
 * Holds a response whose DataEntity describes letters: one ReportDefLetterView kept apart, a list
 * of all ReportDefLetterView entries, the current user's email and a send-button flag. Each
 * ReportDefLetterView holds ids, a file name, a view URL, an int isDefault and two boolean flags.
 * DataEntity and ReportDefLetterView both implement Serializable. Accessors read and write fields
 * directly with no copying.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class LetterEntity extends BaseErrorEntity {

    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {

        /**
         * Held separately from reportLetters. Nothing here checks that it also appears in that
         * list.
         */
        ReportDefLetterView reportDefLetterView;   //第一封邮件的主体，右上角提示
        ArrayList<ReportDefLetterView> reportLetters;   //所有邮件
        String userEmail;//当前用户邮箱
        /**
         * A primitive, so it reads false when unset.
         */
        boolean sendButtonDisp;//是否disable

        public boolean isSendButtonDisp() {
            return sendButtonDisp;
        }

        public void setSendButtonDisp(boolean sendButtonDisp) {
            this.sendButtonDisp = sendButtonDisp;
        }

        public ArrayList<ReportDefLetterView> getReportLetters() {
            return reportLetters;
        }

        public void setReportLetters(ArrayList<ReportDefLetterView> reportLetters) {
            this.reportLetters = reportLetters;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public ReportDefLetterView getReportDefLetterView() {
            return reportDefLetterView;
        }

        public void setReportDefLetterView(ReportDefLetterView reportDefLetterView) {
            this.reportDefLetterView = reportDefLetterView;
        }

        /**
         * Implements Serializable, and every field is a String, an int or a boolean, so Java
         * serialization needs nothing further from this class.
         */
        public static class ReportDefLetterView implements Serializable {
            /**
             * id : 31ae85bdc2f54072af7b9e5627ef1052
             * sourceFormTypeId : SubjectCompletion
             * fileId : 31ae85bdc2f54072af7b9e5627ef1052
             * isDefault : 0
             * viewUrl :
             * customDefine : false
             * onLineEditFlag : false
             * fileName : 研究完成致研究单U申办方的邮件
             */

            boolean customDefine;
            boolean onLineEditFlag;
            String id;
            String sourceFormTypeId;
            String fileId;
            /**
             * No format check is done, so an empty or null value is stored as given.
             */
            String viewUrl;
            String fileName;
            /**
             * An int rather than a boolean. This class attaches no meaning to its values, and it
             * reads 0 when unset.
             */
            int isDefault;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSourceFormTypeId() {
                return sourceFormTypeId;
            }

            public void setSourceFormTypeId(String sourceFormTypeId) {
                this.sourceFormTypeId = sourceFormTypeId;
            }

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(int isDefault) {
                this.isDefault = isDefault;
            }

            public String getViewUrl() {
                return viewUrl;
            }

            public void setViewUrl(String viewUrl) {
                this.viewUrl = viewUrl;
            }

            public boolean isCustomDefine() {
                return customDefine;
            }

            public void setCustomDefine(boolean customDefine) {
                this.customDefine = customDefine;
            }

            public boolean isOnLineEditFlag() {
                return onLineEditFlag;
            }

            public void setOnLineEditFlag(boolean onLineEditFlag) {
                this.onLineEditFlag = onLineEditFlag;
            }

            public String getFileName() {
                return fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }
        }
    }
}
