/*
 * Connects an external-permission row layout to RecyclerExternalPermissionBinding. The id table
 * puts icon, name and state in slots 1 to 3, mapBindings fills a four-slot array from the root,
 * and the constructor casts those slots into the base fields. There is no bound variable, so a
 * rebind only clears the dirty flag.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.mera.supercleaner.R;

public class RecyclerExternalPermissionBindingImpl extends RecyclerExternalPermissionBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The slot numbers must match the bindings indexes cast in the constructor: icon 1, name
        // 2, state 3.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.state, 3);
    }
    /**
     * Initialised to -1, with all bits set, before the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1;

    public RecyclerExternalPermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RecyclerExternalPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: the base parameters are icon, name, state, matching slots 1, 2, 3.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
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

    /**
     * Accepts any variable id and stores nothing, since this binding holds no variable field.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return true; }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public synchronized void executeBindings() { mDirtyFlags = 0; }
}
