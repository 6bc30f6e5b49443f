/*
 * Holds one list of status strings and never gives a null list back to callers.
 */
package com.quavebex.trialops.mvp.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class FilterStatusEntity implements Serializable {
    ArrayList<String> status;

    public ArrayList<String> getStatus() {
        // When unset, returns a fresh empty list so callers can iterate without a null check.
        // Items added to that fresh list are not kept, because it is never stored in the field.
        return status == null ? new ArrayList<String>() : status;
    }

    public void setStatus(ArrayList<String> status) {
        this.status = status;
    }
}
