/*
 * Wraps one SharedPreferences file, opened in private mode on every call, and exposes typed
 * boolean reads and writes on it.
 */
package com.demo.kuky.thirdadpart;

import android.content.Context;
import android.content.SharedPreferences;

/** Reads and writes the ad settings in their own preferences file. */
public final class PreferenceUtils {
    private static final String NAME = "ad_settings";

    private PreferenceUtils() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply updates memory at once, so a following getBoolean sees the value even before the
        // disk write ends.
        preferences(context).edit().putBoolean(key, value).apply();
    }
}
