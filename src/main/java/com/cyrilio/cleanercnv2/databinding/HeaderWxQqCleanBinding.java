/*
 * Exposes one linear layout for progress content, supplied by the subclass from the layout root.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderWxQqCleanBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutProgress;

    /**
     * Stores the layout once the parent has recorded the component, root and observed-field count.
     */
    public HeaderWxQqCleanBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutProgress = layoutProgress;
    }
}
