/*
 * A flat, serializable record for one conversation: an id, title, mobile, avatar URL, latest
 * content with its date, an unread count, a group flag and a read status code. Accessors pass
 * values through without checks.
 */
package com.quavebex.trialops.mvp.entity;

import java.io.Serializable;

public class ConversationEntity implements Serializable {
    String content;
    long date;
    String headUrl;
    String id;
    String mobile;
    String title;
    /**
     * A plain int with no lower bound enforced; it reads 0 when never set.
     */
    int unreadCount;
    boolean group;
    /**
     * An int code kept apart from unreadCount. The class ties neither value to the other, so
     * setting one leaves the other unchanged.
     */
    int isReadStatus;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public int getIsReadStatus() {
        return isReadStatus;
    }

    public void setIsReadStatus(int isReadStatus) {
        this.isReadStatus = isReadStatus;
    }
}
