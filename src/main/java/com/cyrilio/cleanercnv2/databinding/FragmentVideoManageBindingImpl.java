/*
 * Concrete binding for the video management layout. Three ids map to slots 1–3, mapBindings
 * collects those views from the root, and the constructor casts them in slot order into the base
 * fields. Nothing is bound to data, so invalidateAll marks bit 0x1 and schedules a pass in which
 * executeBindings merely clears the flags.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.mera.supercleaner.R;

public class FragmentVideoManageBindingImpl extends FragmentVideoManageBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear_button, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public FragmentVideoManageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at index 0 and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentVideoManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (TextView) bindings[1],
            (RecyclerView) bindings[2],
            (Toolbar) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }

    @Override
    public boolean setVariable(int variableId, Object variable) { return true; }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * This method is synchronized on the same lock as invalidateAll's block, so clearing here
     * cannot interleave with that write.
     */
    @Override
    public synchronized void executeBindings() { mDirtyFlags = 0; }
}
