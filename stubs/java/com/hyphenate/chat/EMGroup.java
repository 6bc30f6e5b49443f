// Stand-in for the chat SDK (its core is Android-only native code and its chat server cannot be
// reached here). Part of an in-memory chat service: see EMClient.
// A group held by the in-memory service: its owner and members (the owner is not among them).
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMGroup {

    private final String groupId;
    private final String groupName;
    private final String description;
    final EMGroupOptions options;
    String owner;
    final List<String> members = new ArrayList<>();

    EMGroup(String groupId, String groupName, String description, String owner, EMGroupOptions options) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.description = description;
        this.owner = owner;
        this.options = options;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }

    public synchronized String getOwner() {
        return owner;
    }

    synchronized boolean has(String user) {
        return user.equals(owner) || members.contains(user);
    }
}
