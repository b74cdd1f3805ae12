// Analytics stand-in for the unserved lifecycle agent: records nothing.
package com.lifecycle.agent;

import android.app.Activity;

public final class LifecycleAgent {
    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
