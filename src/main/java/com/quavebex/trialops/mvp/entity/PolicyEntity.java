/*
 * Holds one string payload with the inherited BaseErrorEntity error fields; no parsing or checking
 * happens here.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

public class PolicyEntity extends BaseErrorEntity{
    String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
