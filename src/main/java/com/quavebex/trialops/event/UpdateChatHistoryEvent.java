/*
 * Event pairing a list of chat history results with the search text that produced them; both are
 * stored and returned as passed, with no copy.
 */
package com.quavebex.trialops.event;

import com.quavebex.trialops.mvp.entity.ChatHistoryEntity;

import java.util.ArrayList;

/**
 * New chat history search results, with the search text.
 */
public class UpdateChatHistoryEvent {

    private ArrayList<ChatHistoryEntity> list;
    private String search;

    public UpdateChatHistoryEvent(ArrayList<ChatHistoryEntity> list, String search) {
        this.list = list;
        this.search = search;
    }

    public ArrayList<ChatHistoryEntity> getList() {
        return list;
    }

    public String getSearch() {
        return search;
    }
}
