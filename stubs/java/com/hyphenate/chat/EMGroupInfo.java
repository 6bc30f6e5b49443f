// Stand-in for the chat SDK (its core is Android-only native code and its chat server cannot be
// reached here). Part of an in-memory chat service: see EMClient.
// A public group as listed by the service.
package com.hyphenate.chat;

public class EMGroupInfo {

    private final String groupId;
    private final String groupName;

    EMGroupInfo(String groupId, String groupName) {
        this.groupId = groupId;
        this.groupName = groupName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }
}
