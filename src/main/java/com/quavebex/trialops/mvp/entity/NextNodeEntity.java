/*
 * Holds the answer about a next step: a task id, a flag and a list of users. Each user carries
 * account and user ids and names plus a file url. The flag and the list are separate fields, so
 * the type does not force the list to be filled when the flag is true or empty when it is false;
 * code that acts on one should check the other.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class NextNodeEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        String taskId;
        /**
         * Primitive boolean, so it reads false until set.
         */
        boolean hasSelectUsers;
        /**
         * Null until set; iterating it without a check throws NullPointerException.
         */
        ArrayList<User> users;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public boolean isHasSelectUsers() {
            return hasSelectUsers;
        }

        public void setHasSelectUsers(boolean hasSelectUsers) {
            this.hasSelectUsers = hasSelectUsers;
        }

        public ArrayList<User> getUsers() {
            return users;
        }

        public void setUsers(ArrayList<User> users) {
            this.users = users;
        }

        public static class User implements Serializable {
            /**
             * accountId and userId are separate strings, as are accountName and userName; setting
             * one of a pair leaves the other as it was.
             */
            String accountId;
            String accountName;
            String fileUrl;
            String userId;
            String userName;

            public String getAccountId() {
                return accountId;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public String getAccountName() {
                return accountName;
            }

            public void setAccountName(String accountName) {
                this.accountName = accountName;
            }

            public String getFileUrl() {
                return fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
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
