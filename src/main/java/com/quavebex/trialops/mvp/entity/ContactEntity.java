/*
 * Carries a contacts list. Each DataEntity holds one person's user name, English name, position,
 * tenant, country, address, email, mobile, avatar URL, a spellLetter, a search string and a top
 * flag. The setter copies into its own ArrayList, but getData returns that internal list directly,
 * so callers can still change the stored contents through it.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Contacts directory answer. setData takes any List and keeps its own ArrayList copy.
 */
public class ContactEntity extends BaseErrorEntity {
    ArrayList<DataEntity> data;

    /**
     * A null argument stores null, not an empty list. Otherwise new ArrayList<>(data) copies the
     * element references in order, so later adds or removes on the caller's list do not reach this
     * object, but edits to the DataEntity items themselves do. Example: passing a three-item list
     * and then clearing it still leaves getData with three items.
     */
    public void setData(List<DataEntity> data) {
        this.data = data == null ? null : new ArrayList<>(data);
    }

    /**
     * Returns the internal list, not a copy, so getData().add(x) changes what this object holds.
     */
    public ArrayList<DataEntity> getData() {
        return data;
    }

    public static class DataEntity implements Serializable {
        String address;
        String countryName;
        String email;
        String enName;
        String fileUrl;
        String mobile;
        String positionName;
        /**
         * Both search and spellLetter are stored as given; nothing here builds them from userName
         * or enName or checks their length.
         */
        String search;
        String spellLetter;
        String tenantName;
        String userId;
        String userName;
        /**
         * Starts false, so a contact is not marked top until setTop(true) is called.
         */
        boolean top;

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

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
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

        public String getSearch() {
            return search;
        }

        public void setSearch(String search) {
            this.search = search;
        }

        public String getSpellLetter() {
            return spellLetter;
        }

        public void setSpellLetter(String spellLetter) {
            this.spellLetter = spellLetter;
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

        public boolean isTop() {
            return top;
        }

        public void setTop(boolean top) {
            this.top = top;
        }
    }
}
