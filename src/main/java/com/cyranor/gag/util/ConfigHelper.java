package com.cyranor.gag.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Small values kept on the device between launches: counters, flags, dates and Gson snapshots of
 * objects, in a preferences file of their own.
 */
public class ConfigHelper {

    private static final String PREFERENCES_NAME = "config";

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the value's text; numbers and booleans are kept as their String form. A null value
     * removes the key, so it reads back as "".
     */
    public static void WriteConfig(Context context, String key, Object value) {
        preferences(context).edit().putString(key, value == null ? null : String.valueOf(value)).apply();
    }

    /**
     * Returns "" when the key was never written.
     */
    public static String ReadConfig(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static void WriteConfigBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static boolean ReadConfigBoolean(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    /**
     * Stores the object as Gson JSON. A null object removes the key.
     */
    public static void WriteObjectConfig(Context context, String key, Object object) {
        preferences(context).edit().putString(key, object == null ? null : new Gson().toJson(object)).apply();
    }

    /**
     * Reads back an object stored by WriteObjectConfig as the given class. Returns null when the
     * key is absent or its JSON does not parse as that class.
     */
    public static Object ReadObjectConfig(Context context, String key, Class<?> type) {
        String json = preferences(context).getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return new Gson().fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
