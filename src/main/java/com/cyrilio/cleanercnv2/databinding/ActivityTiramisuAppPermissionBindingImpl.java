/*
 * Binding of a layout with no named views or variables. Its constructor maps the root, attaches
 * this binding to it and calls invalidateAll, which sets mDirtyFlags to 1 and requests a rebind.
 * executeBindings resets the flag to 0, and both run under the instance lock.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityTiramisuAppPermissionBindingImpl extends ActivityTiramisuAppPermissionBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1;

    public ActivityTiramisuAppPermissionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public ActivityTiramisuAppPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    /**
     * Stays true from construction until the first executeBindings clears the flag.
     */
    @Override
    public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }

    /**
     * Any id is accepted and ignored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return true; }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public synchronized void executeBindings() { mDirtyFlags = 0; }
}
