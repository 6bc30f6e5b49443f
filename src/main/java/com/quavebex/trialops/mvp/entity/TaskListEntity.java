/*
 * Describes a page of tasks as data.row, a list of RowData records. Each record keeps the task's
 * ids and plan number, an inspect type name, and the report task status as both a code and a name.
 * It also holds a display time, an optional count of timeout days, and a list of Users groups,
 * each listing mobile users with a user name and a file URL. All nested types are Serializable;
 * the outer class adds only the inherited success flag and errors.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class TaskListEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * The list field is named row, in the singular, with getRow and setRow, unlike the rows
         * field in SubjectEntity and SubjectValueEntity; callers must use these names.
         */
        ArrayList<RowData> row;

        public ArrayList<RowData> getRow() {
            return row;
        }

        public void setRow(ArrayList<RowData> row) {
            this.row = row;
        }

        public static class RowData implements Serializable {
            /**
             * displayTime is a primitive long, so a value that was never set reads 0 and cannot be
             * told apart from a real 0.
             */
            long displayTime;
            String id;
            String inspectTypeName;
            String planNumber;
            String projectId;
            String reportTaskStatus;
            String reportTaskStatusName;
            String siteId;
            /**
             * timeOutDays is an Integer and may be null. Assigning it to an int unboxes it and
             * throws NullPointerException when it is null, so callers check it first.
             */
            Integer timeOutDays;
            /**
             * Two levels of lists: users holds groups, and each group holds mobileUsers. Either
             * level may be null, so code that lists user names checks both before iterating.
             */
            ArrayList<Users> users;

            public long getDisplayTime() {
                return displayTime;
            }

            public void setDisplayTime(long displayTime) {
                this.displayTime = displayTime;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInspectTypeName() {
                return inspectTypeName;
            }

            public void setInspectTypeName(String inspectTypeName) {
                this.inspectTypeName = inspectTypeName;
            }

            public String getPlanNumber() {
                return planNumber;
            }

            public void setPlanNumber(String planNumber) {
                this.planNumber = planNumber;
            }

            public String getProjectId() {
                return projectId;
            }

            public void setProjectId(String projectId) {
                this.projectId = projectId;
            }

            public String getReportTaskStatus() {
                return reportTaskStatus;
            }

            public void setReportTaskStatus(String reportTaskStatus) {
                this.reportTaskStatus = reportTaskStatus;
            }

            public String getReportTaskStatusName() {
                return reportTaskStatusName;
            }

            public void setReportTaskStatusName(String reportTaskStatusName) {
                this.reportTaskStatusName = reportTaskStatusName;
            }

            public String getSiteId() {
                return siteId;
            }

            public void setSiteId(String siteId) {
                this.siteId = siteId;
            }

            public Integer getTimeOutDays() {
                return timeOutDays;
            }

            public void setTimeOutDays(Integer timeOutDays) {
                this.timeOutDays = timeOutDays;
            }

            public ArrayList<Users> getUsers() {
                return users;
            }

            public void setUsers(ArrayList<Users> users) {
                this.users = users;
            }

            public static class Users implements Serializable {
                ArrayList<MobileUser> mobileUsers;

                public ArrayList<MobileUser> getMobileUsers() {
                    return mobileUsers;
                }

                public void setMobileUsers(ArrayList<MobileUser> mobileUsers) {
                    this.mobileUsers = mobileUsers;
                }

                public static class MobileUser implements Serializable {
                    /**
                     * fileUrl and userName are strings with no checks here; either may be null.
                     */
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
}
