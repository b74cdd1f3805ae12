/*
 * Connects a video group row layout to RecyclerVideoGroupBinding. The id table places image, name
 * and checked in slots 1, 2 and 3, mapBindings fills a four-slot array from the root, and the
 * constructor casts those slots into the base fields, which follow a different order. No data is
 * bound, so executeBindings only clears the flags.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mera.supercleaner.R;

public class RecyclerVideoGroupBindingImpl extends RecyclerVideoGroupBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Note the order: image is slot 1 and checked is slot 3, unlike the base class parameter
        // order.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.checked, 3);
    }

    public RecyclerVideoGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RecyclerVideoGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters run checked, image, name, so slots are read as 3, 1, 2 to match the
        // table: checked is 3, image 1, name 2.
        super(bindingComponent, root, 0,
            (ImageView) bindings[3],
            (ImageView) bindings[1],
            (TextView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0x1 and schedules a rebind; the rebind clears all flags without touching any
        // view.
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as set while storing nothing, since no variable field exists
        // here.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
    }
}
