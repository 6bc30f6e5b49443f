// Stand-in for the GrowingIO analytics client (vendor SDK, not served; it reports to a remote
// service). It keeps the user id and people variables in memory and sends nothing.
package com.growingio.android.sdk.collection;

import java.util.HashMap;
import java.util.Map;

public class GrowingIO {

    private static final GrowingIO INSTANCE = new GrowingIO();

    private String userId;
    private final Map<String, String> peopleVariables = new HashMap<>();

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public synchronized GrowingIO setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public synchronized GrowingIO clearUserId() {
        this.userId = null;
        return this;
    }

    public synchronized GrowingIO setPeopleVariable(String key, String value) {
        peopleVariables.put(key, value);
        return this;
    }
}
