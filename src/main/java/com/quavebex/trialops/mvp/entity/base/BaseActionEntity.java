package com.quavebex.trialops.mvp.entity.base;

/**
 * A message posted by the report web page; "action" names what the app should do.
 */
public class BaseActionEntity {

    String action;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
