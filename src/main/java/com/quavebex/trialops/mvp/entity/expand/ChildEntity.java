/*
 * Holds the single text value of one child row under an expandable group.
 */
package com.quavebex.trialops.mvp.entity.expand;

import java.io.Serializable;

public class ChildEntity implements Serializable {
    String child;

    public String getChild() {
        return child;
    }

    public void setChild(String child) {
        this.child = child;
    }
}
