package com.quavebex.trialops.event;

/**
 * The session is no longer valid and the user must log in again; carries the reason code.
 */
public class ReLoginEvent {

    private String code;

    public ReLoginEvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
