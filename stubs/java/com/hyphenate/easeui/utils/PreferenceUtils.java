// Stand-in for the app's preference helper that lived in its patched chat UI kit (in no served
// artifact). Values go to the app's default SharedPreferences; objects are stored as Gson JSON.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.Gson;

public final class PreferenceUtils {

    private static final Gson GSON = new Gson();

    private PreferenceUtils() {
    }

    @SuppressWarnings("deprecation")
    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext() != null
                ? context.getApplicationContext() : context);
    }

    public static String getPrefString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void setPrefString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getPrefInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static void setPrefInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static boolean getPrefBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void setPrefBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** The object stored under key, or null when there is none or it does not parse. */
    public static <T> T getPrefObject(Context context, String key, Class<T> type) {
        String json = prefs(context).getString(key, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Stores the object as JSON; null removes the key. */
    public static void setPrefObject(Context context, String key, Object value) {
        if (value == null) {
            prefs(context).edit().remove(key).apply();
        } else {
            prefs(context).edit().putString(key, GSON.toJson(value)).apply();
        }
    }
}
