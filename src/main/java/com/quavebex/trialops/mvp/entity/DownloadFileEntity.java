/*
 * Carries one string in data beside BaseErrorEntity; getData hands it back as stored, possibly
 * null.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

public class DownloadFileEntity extends BaseErrorEntity {

    String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
