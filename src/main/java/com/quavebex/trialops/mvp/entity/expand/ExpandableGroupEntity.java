package com.quavebex.trialops.mvp.entity.expand;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A group of an expandable list: its header text, its children and whether it is open.
 */
public class ExpandableGroupEntity implements Serializable {
    ArrayList<ChildEntity> children;
    String header;
    boolean expand;

    public ArrayList<ChildEntity> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<ChildEntity> children) {
        this.children = children;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }
}
