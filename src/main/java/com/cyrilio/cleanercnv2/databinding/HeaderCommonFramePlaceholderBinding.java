/*
 * Exposes a single frame container view, which the subclass takes from the root of the inflated
 * layout.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderCommonFramePlaceholderBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout placeholderContainer;

    /**
     * Stores the container after ViewDataBinding records the component, root and observed-field
     * count.
     */
    public HeaderCommonFramePlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout placeholderContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderContainer = placeholderContainer;
    }
}
