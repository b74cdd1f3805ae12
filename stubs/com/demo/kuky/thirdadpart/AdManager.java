// Ad service stand-in: always reports no ad.
package com.demo.kuky.thirdadpart;

import android.app.Activity;

public final class AdManager {
    public static void showInterstitial(Activity activity, String adPos, AdCallback callback) {
        callback.onAdFailed();
    }
}
