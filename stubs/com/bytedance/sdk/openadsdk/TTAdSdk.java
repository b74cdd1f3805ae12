// Ad service stand-in for Pangle's (unserved) SDK: init only notes that it ran; no ad is ever served.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static boolean started;

    public static void init(Context context, TTAdConfig config) {
        started = true;
    }

    public static boolean isInitSuccess() {
        return started;
    }
}
