/*
 * Declares the app list binding's bindable ScanState and RecyclerView adapter variables, leaving
 * their setters to a subclass.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import scanning.ScanState;

public abstract class FragmentTiramisuAppListBinding extends ViewDataBinding {
    @Bindable
    public ScanState mViewModel;
    @Bindable
    public RecyclerView.Adapter mAdapter;

    public FragmentTiramisuAppListBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * This setter is abstract; the subclass decides how a new adapter, or null, reaches the views.
     */
    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    public abstract void setViewModel(@Nullable ScanState existsList);
}
