/*
 * Models a list result: BaseErrorEntity's inherited state plus a DataEntity whose rows list holds
 * Row objects, each of which can point at a ShowUser. Getters hand back the stored objects
 * themselves, so a caller that edits the list from getRows, or a Row inside it, changes this
 * entity directly. The classes hold no logic. Values arrive only through setters or by direct
 * field access from the same package, since every field is package-private.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class SaeListEntity extends BaseErrorEntity {
    /**
     * Null until setData runs; code reaching the rows must check this object first and then rows,
     * since either level may be absent.
     */
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * Row order is whatever the setter received; nothing here sorts or deduplicates, so two
         * Rows with the same id can coexist.
         */
        ArrayList<Row> rows;

        public ArrayList<Row> getRows() {
            return rows;
        }

        public void setRows(ArrayList<Row> rows) {
            this.rows = rows;
        }

        public static class Row implements Serializable {
            /**
             * Boxed Long, unlike the primitive fields below, so null can mark a missing value
             * distinct from 0; unboxing it into a long while it is null throws
             * NullPointerException.
             */
            Long expireDays;
            /**
             * Primitive long, so an absent value reads as 0 rather than null. The field name
             * itself begins with "get", which is why its accessors are named getGetTime and
             * setGetTime.
             */
            long getTime;
            String id;
            /**
             * Primitive int, so an unset status reads as 0 and cannot be told apart from a status
             * that really is 0.
             */
            int instanceStatus;
            String programCode;
            String projectId;
            String reportSituationName;
            String reportTypeId;
            String reportTypeName;
            String saeName;
            String saeNo;
            /**
             * May be null independently of the other fields; a chain such as
             * getShowUser().getUserName() needs a null check after the first call.
             */
            ShowUser showUser;
            String siteId;
            String subjectId;
            String subjectNo;
            /**
             * Defaults to false; nothing in this class derives it from the other fields, so it
             * holds whatever the last setHeaderShow call stored.
             */
            boolean headerShow;

            public Long getExpireDays() {
                return expireDays;
            }

            public void setExpireDays(Long expireDays) {
                this.expireDays = expireDays;
            }

            public long getGetTime() {
                return getTime;
            }

            public void setGetTime(long getTime) {
                this.getTime = getTime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getInstanceStatus() {
                return instanceStatus;
            }

            public void setInstanceStatus(int instanceStatus) {
                this.instanceStatus = instanceStatus;
            }

            public String getProgramCode() {
                return programCode;
            }

            public void setProgramCode(String programCode) {
                this.programCode = programCode;
            }

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public String getReportSituationName() {
                return reportSituationName;
            }

            public void setReportSituationName(String reportSituationName) {
                this.reportSituationName = reportSituationName;
            }

            public String getReportTypeId() {
                return reportTypeId;
            }

            public void setReportTypeId(String reportTypeId) {
                this.reportTypeId = reportTypeId;
            }

            public String getReportTypeName() {
                return reportTypeName;
            }

            public void setReportTypeName(String reportTypeName) {
                this.reportTypeName = reportTypeName;
            }

            public String getSaeName() {
                return saeName;
            }

            public void setSaeName(String saeName) {
                this.saeName = saeName;
            }

            public String getSaeNo() {
                return saeNo;
            }

            public void setSaeNo(String saeNo) {
                this.saeNo = saeNo;
            }

            public ShowUser getShowUser() {
                return showUser;
            }

            public void setShowUser(ShowUser showUser) {
                this.showUser = showUser;
            }

            public String getSiteId() {
                return siteId;
            }

            public void setSiteId(String siteId) {
                this.siteId = siteId;
            }

            public String getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(String subjectId) {
                this.subjectId = subjectId;
            }

            public String getSubjectNo() {
                return subjectNo;
            }

            public void setSubjectNo(String subjectNo) {
                this.subjectNo = subjectNo;
            }

            public boolean isHeaderShow() {
                return headerShow;
            }

            public void setHeaderShow(boolean headerShow) {
                this.headerShow = headerShow;
            }

            /**
             * Both fields are plain strings with no checking; fileUrl is kept exactly as given,
             * not parsed or validated as a URL.
             */
            public static class ShowUser implements Serializable {
                String fileUrl;
                String userName;

                public String getFileUrl() {
                    return fileUrl;
                }

                public void setFileUrl(String fileUrl) {
                    this.fileUrl = fileUrl;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }
            }
        }
    }
}
