/*
 * Pairs BaseErrorEntity's inherited state with one DataEntity of five plain strings, each stored
 * and returned exactly as set, with no parsing or checking.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;

public class SelectTenantEntity extends BaseErrorEntity {
    /**
     * Null until setData is called.
     */
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * All five fields start null and are independent; setting tenantId, for instance, leaves
     * accountId and userId untouched, so a caller needing several values must set and read each
     * one.
     */
    public static class DataEntity implements Serializable {
        String accountId;
        String tenantId;
        String userId;
        String userName;
        String environmentToken;

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getTenantId() {
            return tenantId;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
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

        public String getEnvironmentToken() {
            return environmentToken;
        }

        public void setEnvironmentToken(String environmentToken) {
            this.environmentToken = environmentToken;
        }
    }
}
