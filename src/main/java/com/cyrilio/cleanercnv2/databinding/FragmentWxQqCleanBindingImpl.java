/*
 * Concrete binding for the WxQq cleaning layout. The static table assigns five view ids to slots
 * 1–5, mapBindings collects them from the root, and the constructor casts each slot into the
 * matching base field. With no bindable data, invalidateAll sets 0x1 and requests a rebind, and
 * executeBindings only clears the flags, so hasPendingBindings turns false.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.mera.supercleaner.R;

public class FragmentWxQqCleanBindingImpl extends FragmentWxQqCleanBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clean_button, 1);
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.result_container, 3);
        sViewsWithIds.put(R.id.size_text, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    public FragmentWxQqCleanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the five views at 1–5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentWxQqCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in the table above; changing one without the other
        // puts a view into the wrong field or fails the cast.
        super(bindingComponent, root, 0,
            (TextView) bindings[1],
            (RecyclerView) bindings[2],
            (FrameLayout) bindings[3],
            (TextView) bindings[4],
            (Toolbar) bindings[5]);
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
