/*
 * Wraps a single boolean payload with the BaseErrorEntity error fields; data reads false until
 * set.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

public class PdNeedApprovalEntity extends BaseErrorEntity{

    boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
