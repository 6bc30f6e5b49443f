/*
 * Holds a login answer: the fields inherited from BaseErrorEntity plus a nested record with an
 * account id and a token, each read and replaced through plain getters and setters.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;

public class LoginEntity extends BaseErrorEntity {
    /**
     * Null until setData runs, so getData().getToken() needs a null check first.
     */
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        String accountId;
        String token;

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
