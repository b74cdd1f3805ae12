/*
 * Shows toasts, short by default, always through the application context so that no activity is
 * held by a toast.
 */
package com.cyrilio.base_module.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {
    public static void show(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    /** Shown from the application context. */
    public static void show(String text) {
        show(com.cyrilio.supercleaner.BaseApplication.getContext(), text);
    }

    public static void show(Context context, String text, int duration) {
        // Toast.makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(context.getApplicationContext(), text, duration).show();
    }
}
