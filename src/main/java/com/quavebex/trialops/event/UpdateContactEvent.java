/*
 * Event pairing a list of contact results with the search text that produced them; both are stored
 * and returned as passed, with no copy.
 */
package com.quavebex.trialops.event;

import com.quavebex.trialops.mvp.entity.ContactEntity;

import java.util.ArrayList;

/**
 * New contact search results, with the search text.
 */
public class UpdateContactEvent {

    private ArrayList<ContactEntity.DataEntity> list;
    private String search;

    public UpdateContactEvent(ArrayList<ContactEntity.DataEntity> list, String search) {
        this.list = list;
        this.search = search;
    }

    public ArrayList<ContactEntity.DataEntity> getList() {
        return list;
    }

    public String getSearch() {
        return search;
    }
}
