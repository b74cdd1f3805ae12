/*
 * Writes a PermissionItem into a row through two text views that mapBindings finds by their
 * binding tags, since no id table is given. setPermission, directly or through setVariable, stores
 * the item, marks bit 0x1, notifies listeners and schedules a rebind. executeBindings takes and
 * zeroes the flags under the lock, then sets both texts, using null when no item is set.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyrilio.cleanercnv2.entity.PermissionItem;

/**
 * Dirty bits: 0x1 permission, 0x2 full rebind. Shows the item's title and description.
 */
public class RecyclerPermissionItemBindingImpl extends RecyclerPermissionItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    public long mDirtyFlags = -1;

    public RecyclerPermissionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With sViewsWithIds null, mapBindings fills a three-slot array whose slots 1 and 2 hold
        // the tagged text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RecyclerPermissionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 30 is routed to setPermission; any other id returns false and leaves state
        // unchanged.
        if (30 != variableId) return false;
        setPermission((PermissionItem) variable);
        return true;
    }

    @Override
    public void setPermission(@Nullable PermissionItem permission) {
        this.mPermission = permission;
        // OR-ing keeps a still-pending 0x2 from invalidateAll, so one pass serves both requests.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        // Reports the change under the same id 30 that setVariable accepts.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking a copy and clearing it in one locked step means a setPermission arriving
            // during the pass sets a fresh bit and gets another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PermissionItem permission = mPermission;
        // Mask 0x3 covers both bits: a new binding has 0x2, a later setPermission adds 0x1, and
        // either case rewrites both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setText(permission != null ? permission.getTitle() : null);
            this.mboundView2.setText(permission != null ? permission.getDesc() : null);
        }
    }
}
