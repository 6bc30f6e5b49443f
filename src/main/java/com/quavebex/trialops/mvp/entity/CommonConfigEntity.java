/*
 * Holds one DataEntity of shared settings beside BaseErrorEntity: three strings and three flags,
 * each read through a plain getter. Only the nested DataEntity is Serializable, so it can be
 * passed on alone while the outer object cannot; data stays null until set.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

import java.io.Serializable;

public class CommonConfigEntity extends BaseErrorEntity {
    DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity implements Serializable {
        /**
         * Kept as a String rather than a boolean, so callers must compare its text; it is null
         * until set.
         */
        private String authType;// 是否启用电子签名

        public String getAuthType() {
            return authType;
        }

        public void setAuthType(String authType) {
            this.authType = authType;
        }

        private String auditSignId;//电子签名样例

        public String getAuditSignId() {
            return auditSignId;
        }

        public void setAuditSignId(String auditSignId) {
            this.auditSignId = auditSignId;
        }

        private String responsibilityDeclare;//电子签名责任申明

        public String getResponsibilityDeclare() {
            return responsibilityDeclare;
        }

        public void setResponsibilityDeclare(String responsibilityDeclare) {
            this.responsibilityDeclare = responsibilityDeclare;
        }

        /**
         * An int, not a boolean: it reads 0 until set, and nothing here checks or maps its values.
         */
        int requiredAuditPassword;//是否启用双人复核：1-60-默认关闭关闭双人复核

        public int getRequiredAuditPassword() {
            return requiredAuditPassword;
        }

        public void setRequiredAuditPassword(int requiredAuditPassword) {
            this.requiredAuditPassword = requiredAuditPassword;
        }

        /**
         * Same int form as requiredAuditPassword; 0 until set, and no value is checked here.
         */
        int requiredAuditPin;//是否启用双人复核：1-60-默认关闭关闭双人复核

        public int getRequiredAuditPin() {
            return requiredAuditPin;
        }

        public void setRequiredAuditPin(int requiredAuditPin) {
            this.requiredAuditPin = requiredAuditPin;
        }

        boolean validateBoxForLetter;//是否启用信件才发送提交时校验退回是否为空：true-启用，false-不启用，默认不启用

        public boolean isValidateBoxForLetter() {
            return validateBoxForLetter;
        }

        public void setValidateBoxForLetter(boolean validateBoxForLetter) {
            this.validateBoxForLetter = validateBoxForLetter;
        }
    }
}
