/*
 * Describes a password rule set together with its own list of TenantError errors, extending
 * BaseEntity rather than BaseErrorEntity. DataEntity holds ten int settings such as minimum length
 * and counts of digits, letters and characters. Each is a primitive that reads 0 until set, and
 * nothing here checks a password against them.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseEntity;
import com.quavebex.trialops.mvp.entity.base.TenantError;

import java.util.ArrayList;

public class PwdStrategyEntity extends BaseEntity{

    /**
     * Error list kept on this class and typed as TenantError; null until set, so check it before
     * iterating.
     */
    ArrayList<TenantError> errors;

    DataEntity data;

    public ArrayList<TenantError> getErrors() {
        return errors;
    }

    public void setErrors(ArrayList<TenantError> errors) {
        this.errors = errors;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Ten independent int settings with plain getters and setters; no setter checks a range or
     * relates one value to another.
     */
    public static class DataEntity {

        int minPwdLength;   // 最少长度
        int minNumContains;  // 最少数字
        /**
         * Held as an int rather than a boolean, so callers compare numbers; 0 is also what an
         * unset field reads.
         */
        int containsUpperAndLower;  // 是否含有大小写字母
        int minCharacterContains;  // 最少字符
        int minUpperLetterContains;  // 最少大写字母数量
        int minLowerLetterContains;  // 最少小写字母数量
        /**
         * Has no label in this class; like the rest it is a plain int that defaults to 0.
         */
        int pwdHistoryNum;
        int pwdErrorCount;      // 密码错误锁住用户次数
        /**
         * Only a number is stored; this class does not give the time unit.
         */
        int pwdExpiredTimeSpace;    // 密码修改时间
        /**
         * Int with no label here, read and written unchanged; 0 when unset.
         */
        int specialCharacterContains;

        public int getMinUpperLetterContains() {
            return minUpperLetterContains;
        }

        public void setMinUpperLetterContains(int minUpperLetterContains) {
            this.minUpperLetterContains = minUpperLetterContains;
        }

        public int getMinLowerLetterContains() {
            return minLowerLetterContains;
        }

        public void setMinLowerLetterContains(int minLowerLetterContains) {
            this.minLowerLetterContains = minLowerLetterContains;
        }

        public int getContainsUpperAndLower() {
            return containsUpperAndLower;
        }

        public void setContainsUpperAndLower(int containsUpperAndLower) {
            this.containsUpperAndLower = containsUpperAndLower;
        }

        public int getMinCharacterContains() {
            return minCharacterContains;
        }

        public void setMinCharacterContains(int minCharacterContains) {
            this.minCharacterContains = minCharacterContains;
        }

        public int getMinNumContains() {
            return minNumContains;
        }

        public void setMinNumContains(int minNumContains) {
            this.minNumContains = minNumContains;
        }

        public int getMinPwdLength() {
            return minPwdLength;
        }

        public void setMinPwdLength(int minPwdLength) {
            this.minPwdLength = minPwdLength;
        }

        public int getPwdErrorCount() {
            return pwdErrorCount;
        }

        public void setPwdErrorCount(int pwdErrorCount) {
            this.pwdErrorCount = pwdErrorCount;
        }

        public int getPwdExpiredTimeSpace() {
            return pwdExpiredTimeSpace;
        }

        public void setPwdExpiredTimeSpace(int pwdExpiredTimeSpace) {
            this.pwdExpiredTimeSpace = pwdExpiredTimeSpace;
        }

        public int getPwdHistoryNum() {
            return pwdHistoryNum;
        }

        public void setPwdHistoryNum(int pwdHistoryNum) {
            this.pwdHistoryNum = pwdHistoryNum;
        }

        public int getSpecialCharacterContains() {
            return specialCharacterContains;
        }

        public void setSpecialCharacterContains(int specialCharacterContains) {
            this.specialCharacterContains = specialCharacterContains;
        }
    }
}
