/*
 * Holds one list of boxed Integer status codes; the list is null until set and its elements may be
 * null.
 */
package com.quavebex.trialops.mvp.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class FilterPdStatusEntity implements Serializable {
    ArrayList<Integer> status;

    public ArrayList<Integer> getStatus() {
        return status;
    }

    public void setStatus(ArrayList<Integer> status) {
        this.status = status;
    }
}
