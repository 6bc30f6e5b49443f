/*
 * Event pairing a list of group results with the search text that produced them; both are stored
 * and returned as passed.
 */
package com.quavebex.trialops.event;

import com.quavebex.trialops.mvp.entity.GroupEntity;

import java.util.ArrayList;

/**
 * New group search results, with the search text.
 */
public class UpdateGroupEvent {

    private ArrayList<GroupEntity> list;
    private String search;

    public UpdateGroupEvent(ArrayList<GroupEntity> list, String search) {
        this.list = list;
        this.search = search;
    }

    public ArrayList<GroupEntity> getList() {
        return list;
    }

    public String getSearch() {
        return search;
    }
}
