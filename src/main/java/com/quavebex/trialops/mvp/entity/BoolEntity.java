/*
 * Carries one boolean in data beside BaseErrorEntity; it reads false until setData sets it.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

public class BoolEntity extends BaseErrorEntity {

    boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
