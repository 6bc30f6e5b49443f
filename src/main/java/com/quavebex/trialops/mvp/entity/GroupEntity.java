/*
 * Plain Serializable record of an id, a name and a search string with no base class; all three are
 * null until set and nothing links search to name.
 */
package com.quavebex.trialops.mvp.entity;

import java.io.Serializable;

public class GroupEntity implements Serializable {
    String id;
    String name;
    String search;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
