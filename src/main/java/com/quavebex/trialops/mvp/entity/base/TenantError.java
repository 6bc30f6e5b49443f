/*
 * Stores a code and a message as plain strings with no checks or defaults; either is null when
 * never set.
 */
package com.quavebex.trialops.mvp.entity.base;

import java.io.Serializable;

/**
 * One entry of an answer's "errors" list.
 */
public class TenantError implements Serializable {

    String code;
    String message;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
