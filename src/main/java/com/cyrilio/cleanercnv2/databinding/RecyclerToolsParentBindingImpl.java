/*
 * Writes a ToolsParentItem's title into a parent row. The title text view is found by binding tag
 * in slot 1 and the gap view by id in slot 2. setItem or setVariable stores the item, marks bit
 * 0x1 and schedules a rebind, while invalidateAll marks 0x2. executeBindings copies and zeroes the
 * flags under the lock, then sets the title, or null without an item.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyrilio.cleanercnv2.entity.ToolsParentItem;
import com.mera.supercleaner.R;

public class RecyclerToolsParentBindingImpl extends RecyclerToolsParentBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView mboundView1;
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the gap view has an id entry, at slot 2; slot 1 is the tagged title, so three slots
        // are needed in all.
        sViewsWithIds.put(R.id.parent_gap, 2);
    }

    public RecyclerToolsParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RecyclerToolsParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the gap view, matching the single entry in sViewsWithIds.
        super(bindingComponent, root, 0, (View) bindings[2]);
        root.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 29 is the only id routed to setItem; any other id returns false.
        if (29 == variableId) {
            setItem((ToolsParentItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable ToolsParentItem item) {
        this.mItem = item;
        // Setting 0x1 under the lock keeps a pending 0x2, so one pass serves both requests.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolsParentItem item = mItem;
        // Mask 0x3 means the title is written after construction (0x2) or after setItem (0x1); a
        // null item writes null and clears any earlier title.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setText(item != null ? item.getTitle() : null);
        }
    }
}
