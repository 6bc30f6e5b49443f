/*
 * Carries one string payload beside the BaseErrorEntity fields; the value is stored as given, with
 * no date parsing.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

public class PlanResolvedDateEntity extends BaseErrorEntity {
    String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
