/*
 * Holds one text view for a result hint, taken from the root of the inflated layout.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderCommonTextResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvResultHint;

    /**
     * Assigns the hint view after the parent constructor records the component, root and
     * observed-field count.
     */
    public HeaderCommonTextResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvResultHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvResultHint = tvResultHint;
    }
}
