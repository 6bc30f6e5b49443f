// Stand-in for the chat SDK (its core is Android-only native code and its chat server cannot be
// reached here). Part of an in-memory chat service: see EMClient.
// The signed-in user's conversations, kept in memory.
package com.hyphenate.chat;

import java.util.Hashtable;
import java.util.Map;

public class EMChatManager {

    private final Map<String, EMConversation> conversations = new Hashtable<>();

    EMChatManager() {
    }

    public Map<String, EMConversation> getAllConversations() {
        return conversations;
    }

    /** Conversations live only in memory here, so there is nothing to load from storage. */
    public void loadAllConversations() {
    }

    public void markAllConversationsAsRead() {
        synchronized (conversations) {
            for (EMConversation c : conversations.values()) {
                c.markAllMessagesAsRead();
            }
        }
    }

    void clear() {
        conversations.clear();
    }
}
