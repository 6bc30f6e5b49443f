/*
 * A flat, serializable record for one chat history entry: an id, a title, user id and mobile, a
 * file URL, the last history text, a history count, a search string and a type code. Getters and
 * setters pass values through unchanged.
 */
package com.quavebex.trialops.mvp.entity;

import java.io.Serializable;

public class ChatHistoryEntity implements Serializable {
    String fileUrl;
    /**
     * Both int fields, historyNum and type, read 0 when never set, so a 0 cannot be told apart
     * from a real zero. This class gives no meaning to values of type.
     */
    int historyNum;
    String id;
    String lastHistory;
    String mobile;
    /**
     * Stored separately from title; this class never derives it from the other fields.
     */
    String search;
    String title;
    int type;
    String userId;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getHistoryNum() {
        return historyNum;
    }

    public void setHistoryNum(int historyNum) {
        this.historyNum = historyNum;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLastHistory() {
        return lastHistory;
    }

    public void setLastHistory(String lastHistory) {
        this.lastHistory = lastHistory;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
