/*
 * Base binding for the tools layout, with no view fields. It holds only two bindable variables, an
 * adapter and a ScanState item click listener, in public fields that change through abstract
 * setters.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import scanning.ScanState;

public abstract class FragmentToolsBinding extends ViewDataBinding {
    @Bindable
    public RecyclerView.Adapter mAdapter;
    @Bindable
    public ScanState mItemClickListener;

    public FragmentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    public abstract void setItemClickListener(@Nullable ScanState itemClickListener);
}
