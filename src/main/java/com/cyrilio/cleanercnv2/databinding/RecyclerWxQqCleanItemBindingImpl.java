/*
 * Finds the checked, name and size views of a WxQq clean row by id and keeps the dirty flag the
 * binding framework polls. No variables are bound, so executeBindings only clears it.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.mera.supercleaner.R;

public class RecyclerWxQqCleanItemBindingImpl extends RecyclerWxQqCleanItemBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        // Ids map to slots 1 to 3 of the four-entry array that mapBindings fills; slot 0 is not
        // mapped here. The casts in the second constructor follow this order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checked, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.size, 3);
    }

    public RecyclerWxQqCleanItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RecyclerWxQqCleanItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (ImageView) bindings[1],
            (TextView) bindings[2],
            (TextView) bindings[3]);
        // Clears the layout tag before setRootTag links this binding to the root view, so the
        // framework can later find the binding from that view.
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
