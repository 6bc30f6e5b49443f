/*
 * Holds a response whose only payload is a boolean, read with isData and false until set.
 */
package com.quavebex.trialops.mvp.entity;

import com.quavebex.trialops.mvp.entity.base.BaseErrorEntity;

public class NeedApprovalEntity extends BaseErrorEntity {

   boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
