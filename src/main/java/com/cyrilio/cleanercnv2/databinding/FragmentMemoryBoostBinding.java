/*
 * Exposes the memory boost screen's app bar, MemoryCleanView, result FrameLayout and toolbar as
 * final fields, set once from the view array a subclass builds.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.cyrilio.cleanercnv2.widget.MemoryCleanView;

public abstract class FragmentMemoryBoostBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final MemoryCleanView boostView;
    @NonNull
    public final FrameLayout resultContainer;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The parameters follow the field order, not the slot order, so callers must match each view
     * to its parameter by type and name.
     */
    public FragmentMemoryBoostBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBar, MemoryCleanView boostView,
            FrameLayout resultContainer, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.boostView = boostView;
        this.resultContainer = resultContainer;
        this.toolbar = toolbar;
    }
}
