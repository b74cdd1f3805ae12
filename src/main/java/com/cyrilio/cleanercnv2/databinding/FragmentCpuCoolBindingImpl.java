/*
 * Concrete binding for the CPU cooling layout. The static table maps three view ids to slots 1–3,
 * mapBindings fills an array of those views from the root, and the second constructor casts each
 * slot into the matching base-class field. No variables are bound, so invalidateAll only sets a
 * dirty bit and executeBindings only clears it.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.cyrilio.cleanercnv2.widget.MemoryCleanView;
import com.mera.supercleaner.R;

public class FragmentCpuCoolBindingImpl extends FragmentCpuCoolBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cool_view, 2);
        sViewsWithIds.put(R.id.result_container, 3);
    }

    public FragmentCpuCoolBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 4 covers the root in slot 0 plus the three id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FragmentCpuCoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the id table, not the parameter order: coolView is slot 2,
        // resultContainer is slot 3 and toolbar is slot 1.
        super(bindingComponent, root, 0,
            (MemoryCleanView) bindings[2],
            (FrameLayout) bindings[3],
            (Toolbar) bindings[1]);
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

    @Override
    public synchronized void executeBindings() { mDirtyFlags = 0; }
}
