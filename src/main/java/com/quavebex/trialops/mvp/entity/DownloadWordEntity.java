/*
 * Carries one string in data beside BaseErrorEntity, returned as stored and null until setData is
 * called.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

public class DownloadWordEntity extends BaseErrorEntity {

    String data; //word下载编码

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
