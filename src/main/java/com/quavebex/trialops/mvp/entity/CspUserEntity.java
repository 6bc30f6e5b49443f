/*
 * Holds one user profile inside DataEntity: account name, user name and id, English name,
 * position, tenant, country, address, email and mobile. Every field is a String behind a plain
 * get/set pair with no checks, so any of them may be null.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;

public class CspUserEntity extends BaseErrorEntity {
    /**
     * Null until setData is called. getData returns the same object, so edits made through it
     * change this profile.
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
         * accountName and userName are separate fields, each set on its own; nothing here keeps
         * them in step.
         */
        String accountName;
        String address;
        String countryName;
        String email;
        String enName;
        String mobile;
        String positionName;
        String tenantName;
        /**
         * A String, so ids are compared with equals, not ==.
         */
        String userId;
        String userName;

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getEnName() {
            return enName;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getPositionName() {
            return positionName;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public String getTenantName() {
            return tenantName;
        }

        public void setTenantName(String tenantName) {
            this.tenantName = tenantName;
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
