// Stand-in for the KLog logging library (not served by any registry here): the three calls the
// app makes, written over android.util.Log.
package com.socks.library;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

public final class KLog {

    private static final String TAG = "KLog";

    private KLog() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    /** Logs the text, indented when it is a JSON object or array. */
    public static void json(String tag, String json) {
        String out = String.valueOf(json);
        try {
            String t = out.trim();
            if (t.startsWith("{")) {
                out = new JSONObject(t).toString(2);
            } else if (t.startsWith("[")) {
                out = new JSONArray(t).toString(2);
            }
        } catch (Exception ignored) {
            // not JSON: logged as given
        }
        Log.d(tag, out);
    }
}
