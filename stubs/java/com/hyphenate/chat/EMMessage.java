// Stand-in for the chat SDK (its core is Android-only native code and its chat server cannot be
// reached here). Part of an in-memory chat service: see EMClient.
// One chat message: its kind, direction, body, time, delivery flag and string attributes.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {

    public enum Type { TXT, IMAGE, VIDEO, LOCATION, VOICE, FILE, CMD }

    public enum Direct { SEND, RECEIVE }

    private final Type type;
    private final Direct direct;
    private final EMMessageBody body;
    private final long msgTime;
    boolean acked;
    boolean unread;
    private final Map<String, String> attributes = new HashMap<>();

    EMMessage(Type type, Direct direct, EMMessageBody body, long msgTime) {
        this.type = type;
        this.direct = direct;
        this.body = body;
        this.msgTime = msgTime;
        this.unread = direct == Direct.RECEIVE;
    }

    public Type getType() {
        return type;
    }

    public Direct direct() {
        return direct;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public boolean isAcked() {
        return acked;
    }

    public String getStringAttribute(String name) throws HyphenateException {
        String v = attributes.get(name);
        if (v == null) {
            throw new HyphenateException(EMError.INVALID_PARAM, "attribute not found: " + name);
        }
        return v;
    }
}
