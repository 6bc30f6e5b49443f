/*
 * Holds a response whose data is a plain String, plus a separate nested Version type carrying a
 * version string and a mandatory flag.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

public class VersionEntity extends BaseErrorEntity {

    String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * The outer data field is a String, not a Version, so the two are filled independently;
     * androidMandatoryFlag reads false unless set.
     */
    public static class Version {

        String androidCcpAppVersion;
        boolean androidMandatoryFlag;

        public String getAndroidCcpAppVersion() {
            return androidCcpAppVersion;
        }

        public void setAndroidCcpAppVersion(String androidCcpAppVersion) {
            this.androidCcpAppVersion = androidCcpAppVersion;
        }

        public boolean isAndroidMandatoryFlag() {
            return androidMandatoryFlag;
        }

        public void setAndroidMandatoryFlag(boolean androidMandatoryFlag) {
            this.androidMandatoryFlag = androidMandatoryFlag;
        }
    }


}
