/*
 * Carries one string in data beside BaseErrorEntity; getData returns it as stored, possibly null.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

public class AddPdEntity extends BaseErrorEntity {

    String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
