package com.quavebex.trialops.mvp.entity.base;

import java.util.ArrayList;

/**
 * The envelope of every answer: "success" and, when it is false, the reasons in "errors".
 * errors may be null or empty; callers report only the first entry.
 */
public class BaseErrorEntity extends BaseEntity {

    ArrayList<TenantError> errors;

    public ArrayList<TenantError> getErrors() {
        return errors;
    }

    public void setErrors(ArrayList<TenantError> errors) {
        this.errors = errors;
    }
}
