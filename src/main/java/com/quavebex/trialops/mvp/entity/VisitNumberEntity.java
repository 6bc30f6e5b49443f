/*
 * Adds one int data field to BaseErrorEntity; it reads 0 when never set, the same as a real zero.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

public class VisitNumberEntity extends BaseErrorEntity {
    int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
