/*
 * Holds the splash layout's bottom bar and container in final fields, set once by the constructor
 * from the views its Impl has found.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout splashBottom;
    @NonNull
    public final FrameLayout splashContainer;

    /**
     * The views come in bottom-then-container order, the reverse of their slot numbers.
     */
    public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout splashBottom, FrameLayout splashContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.splashBottom = splashBottom;
        this.splashContainer = splashContainer;
    }
}
