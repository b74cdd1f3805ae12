package com.cyrilio.base_module.utils;

import android.content.Context;
import android.os.Build;

public class MiuiUtils {
    /** Xiaomi devices have MIUI's own permission editor. */
    public static boolean isPermissionEditorAvailable(Context context) {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
