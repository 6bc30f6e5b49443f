/*
 * Describes who can take part in the next approval step. The wrapper's DataEntity holds a
 * NextNodeRule with its list of candidate users, plus a separate ccUsers list. Both lists use the
 * same User type, so one row shape serves either role. Everything is a get/set pair over plain
 * fields, with no copying or checks, so any level may be null.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class ApproveUserEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * The accessors follow the field name nextNodeRole, not the type name NextNodeRule.
         */
        NextNodeRule nextNodeRole;
        /**
         * Reuses NextNodeRule.User instead of its own type, so any change to User affects both
         * lists.
         */
        ArrayList<NextNodeRule.User> ccUsers;

        public NextNodeRule getNextNodeRole() {
            return nextNodeRole;
        }

        public void setNextNodeRole(NextNodeRule nextNodeRole) {
            this.nextNodeRole = nextNodeRole;
        }

        public ArrayList<NextNodeRule.User> getCcUsers() {
            return ccUsers;
        }

        public void setCcUsers(ArrayList<NextNodeRule.User> ccUsers) {
            this.ccUsers = ccUsers;
        }

        public static class NextNodeRule implements Serializable {
            ArrayList<User> users;

            public ArrayList<User> getUsers() {
                return users;
            }

            public void setUsers(ArrayList<User> users) {
                this.users = users;
            }

            /**
             * Holds an account id/name pair, a separate user id/name pair and a file URL. All five
             * start null, and nothing keeps the account and user values related.
             */
            public static class User implements Serializable {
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
}
