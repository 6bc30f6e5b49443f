package com.quavebex.trialops.mvp.entity.base;

/**
 * The part of every answer that says whether the call worked: the JSON field "success".
 */
public class BaseEntity {

    boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
