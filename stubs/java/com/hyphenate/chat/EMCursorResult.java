// Stand-in for the chat SDK (its core is Android-only native code and its chat server cannot be
// reached here). Part of an in-memory chat service: see EMClient.
package com.hyphenate.chat;

import java.util.List;

public class EMCursorResult<T> {

    private final List<T> data;
    private final String cursor;

    EMCursorResult(List<T> data, String cursor) {
        this.data = data;
        this.cursor = cursor;
    }

    public List<T> getData() {
        return data;
    }

    public String getCursor() {
        return cursor;
    }
}
