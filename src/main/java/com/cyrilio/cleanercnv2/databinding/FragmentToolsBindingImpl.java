/*
 * Binds the tools layout's single RecyclerView to an adapter and a ScanState item click listener.
 * Both values arrive through their setters or setVariable, and each setter ORs in its dirty bit
 * and schedules a rebind. Whenever any bit is set, executeBindings passes the view, adapter and
 * listener to ListBindingAdapter.bindAdapter. With no id table, the RecyclerView is located by its
 * binding tag.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bindingadapter.ListBindingAdapter;
import scanning.ScanState;

/**
 * Dirty bits: 0x1 adapter, 0x2 itemClickListener, 0x4 full rebind.
 */
public class FragmentToolsBindingImpl extends FragmentToolsBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Held here because the base class declares no views.
     */
    @NonNull
    public final RecyclerView mboundView1;
    public long mDirtyFlags = -1;

    public FragmentToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2: the root in slot 0 and the RecyclerView in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public FragmentToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        // Clears the tag that mapBindings matched, as the root's tag is cleared above.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 1 and 42 are the same ones the setters report through notifyPropertyChanged; unknown
        // ids fall through to false.
        if (1 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else if (42 == variableId) {
            setItemClickListener((ScanState) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setItemClickListener(@Nullable ScanState itemClickListener) {
        this.mItemClickListener = itemClickListener;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing together under the lock means a setter that races with binding
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Masks all three bits. For example, setItemClickListener before the first pass gives 0x4
        // | 0x2 = 0x6, which is nonzero, so the adapter and listener are bound together.
        if ((dirtyFlags & 0x7L) != 0) {
            ListBindingAdapter.bindAdapter(this.mboundView1, mAdapter, mItemClickListener, null, null);
        }
    }
}
