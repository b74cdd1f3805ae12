/*
 * Binds the settings list. The root LinearLayout and a RecyclerView are taken from a two-slot
 * array, and the adapter and ScanState variables are passed together to
 * ListBindingAdapter.bindRecyclerView. Each setter sets its own dirty bit, notifies its property
 * id and requests a rebind. executeBindings snapshots the bits and rebinds the list whenever any
 * bit is set.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapter.ListBindingAdapter;

import scanning.ScanState;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView mboundView1;
    /**
     * The bits are 0x1 for adapter, 0x2 for viewModel and 0x4 for a full rebind from
     * invalidateAll.
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        // There is no id map: the root fills slot 0 and the RecyclerView fills slot 1.
        sViewsWithIds = null;
    }

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the variables are plain values that are not observed, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Starts with all bits set; invalidateAll below then replaces them with 0x4.
        mDirtyFlags = -1;
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (RecyclerView) bindings[1];
        mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else if (28 == variableId) {
            setViewModel((ScanState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ScanState ViewModel) {
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.Adapter adapter = mAdapter;
        ScanState viewModel = mViewModel;
        if ((dirtyFlags & 7) != 0) {
            ListBindingAdapter.bindRecyclerView(mboundView1, adapter, viewModel, null, null);
        }
    }
}
