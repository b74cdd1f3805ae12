/*
 * Reads and writes one private preferences file, sp_config. Missing keys give 0 for ints and
 * longs, or the caller's default for booleans.
 */
package com.cyrilio.base_module.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The older version's stored values. */
public class SpUtils {
    /**
     * Opened on each call; the platform returns the same object for a given file name.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("sp_config", Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static long getLong(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    /** Stores a Boolean, Integer, Long or String. */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        // Anything else, including Float or null, goes through String.valueOf, so null is stored
        // as the text "null".
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else editor.putString(key, String.valueOf(value));
        // apply updates memory at once and writes the file in the background.
        editor.apply();
    }
}
