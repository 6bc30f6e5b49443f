/*
 * Logs a message under a tag as a boxed block of debug lines, with four-space indentation when it
 * parses as a JSON object or array, and unchanged otherwise.
 */
package com.quavebex.trialops.utils;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日志工具类
 */
public class LogUtils {

    private static final String LINE = "════════════════════════════════════════";

    /**
     * 打印JSON(格式化后逐行输出)；不是JSON时原样输出
     *
     * @param tag        日志tag
     * @param msg        内容，可为null
     * @param headString 标题
     */
    public static void printJson(String tag, String msg, String headString) {
        String message;
        if (msg == null) {
            message = "null";
        } else {
            // Only the trimmed text decides the JSON branch; non-JSON input is printed as the
            // untrimmed msg, so " hi " keeps its spaces.
            String trimmed = msg.trim();
            try {
                if (trimmed.startsWith("{")) {
                    message = new JSONObject(trimmed).toString(4);
                } else if (trimmed.startsWith("[")) {
                    message = new JSONArray(trimmed).toString(4);
                } else {
                    message = msg;
                }
            } catch (JSONException e) {
                // Text that starts with a brace but does not parse, such as "{oops", falls back to
                // the raw message instead of failing.
                message = msg;
            }
        }
        Log.d(tag, "╔" + LINE);
        Log.d(tag, "║ " + headString);
        // Each line becomes its own log entry behind the border, so a multi-line JSON dump stays
        // inside the box.
        for (String line : message.split("\n")) {
            Log.d(tag, "║ " + line);
        }
        Log.d(tag, "╚" + LINE);
    }
}
