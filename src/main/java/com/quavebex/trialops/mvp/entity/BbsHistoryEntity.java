/*
 * Keeps a list of strings in content, and stores and returns that same list object.
 */
package com.quavebex.trialops.mvp.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class BbsHistoryEntity implements Serializable {
    ArrayList<String> content;

    public ArrayList<String> getContent() {
        return content;
    }

    public void setContent(ArrayList<String> content) {
        this.content = content;
    }
}
