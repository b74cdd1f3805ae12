/*
 * Writes a CustomCleanFileExt's name into a video row. Thumbnail, size and checked come from the
 * id table in slots 1 to 3, and the name text view is captured by binding tag in slot 4. setItem
 * marks bit 0x1 and invalidateAll marks 0x2, each scheduling a rebind. executeBindings copies and
 * zeroes the flags under the lock and sets only the name; size, thumbnail and check state are left
 * to callers.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyrilio.cleanercnv2.entity.CustomCleanFileExt;
import com.mera.supercleaner.R;

public class RecyclerVideoInfoBindingImpl extends RecyclerVideoInfoBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView mboundView4;
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Thumbnail takes slot 1, size 2 and checked 3; the constructor reads them back in the
        // base parameter order.
        sViewsWithIds.put(R.id.thumbnail, 1);
        sViewsWithIds.put(R.id.size, 2);
        sViewsWithIds.put(R.id.checked, 3);
    }

    public RecyclerVideoInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are needed: 1 to 3 from the id table and 4 for the tagged name view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public RecyclerVideoInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is checked, size, thumbnail, so slots are read as 3, 2, 1; swapping the
        // two ImageView slots would not fail the cast.
        super(bindingComponent, root, 0,
            (ImageView) bindings[3],
            (TextView) bindings[2],
            (ImageView) bindings[1]);
        root.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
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
        // Id 43 is the only id routed to setItem; any other id returns false and changes nothing.
        if (43 == variableId) {
            setItem((CustomCleanFileExt) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable CustomCleanFileExt item) {
        this.mItem = item;
        // OR-ing under the lock keeps a pending 0x2 from invalidateAll, so one pass handles both.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        notifyPropertyChanged(43);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together under the lock means a setItem made during the pass
            // sets a new bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        CustomCleanFileExt item = mItem;
        // Mask 0x3 makes either a new binding (0x2) or a setItem (0x1) rewrite the name; a null
        // item writes null text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView4.setText(item != null ? item.getName() : null);
        }
    }
}
