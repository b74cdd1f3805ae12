/*
 * Writes debug logs under one fixed tag; print just calls log.
 */
package com.cyrilio.base_module.utils;

import android.util.Log;

public class LogUtils {
    public static void log(String message) {
        Log.d("SuperCleaner", message);
    }

    public static void print(String message) {
        log(message);
    }
}
