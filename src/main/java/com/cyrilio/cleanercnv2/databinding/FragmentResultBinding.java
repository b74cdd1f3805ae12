/*
 * Exposes the result layout's root LinearLayout as the resultLayout field.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentResultBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout resultLayout;

    /**
     * resultLayout is the root view itself, passed in from slot 0.
     */
    public FragmentResultBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout resultLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultLayout = resultLayout;
    }
}
