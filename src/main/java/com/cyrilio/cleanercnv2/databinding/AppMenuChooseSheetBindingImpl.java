/*
 * Concrete binding for the same layout. The two-argument constructor collects views from the
 * inflated tree with mapBindings. The three-argument one casts slot 1 to the RecyclerView, passes
 * it up and marks the binding dirty. No variables or observed fields feed this layout, so every
 * rebind only clears the dirty mask.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mera.supercleaner.R;

public class AppMenuChooseSheetBindingImpl extends AppMenuChooseSheetBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mapBindings stores the view carrying this id at index 1, which is why the constructor
        // reads bindings[1].
        sViewsWithIds.put(R.id.list, 1);
    }
    public long mDirtyFlags = -1;

    public AppMenuChooseSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array length 2 fits the highest index used, 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AppMenuChooseSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[1]);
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
