/*
 * Concrete binding for the four-view layout. mapBindings places scan_status, virus_tabs,
 * virus_pager and result_container in slots 1 to 4. The constructor casts each to its widget type
 * and passes them up, then the root is tagged with the binding and a rebind is requested.
 * setVariable returns false for every id, reporting that it handles none, and executeBindings only
 * clears the dirty mask.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;

import com.mera.supercleaner.R;

public class FragmentAntivirusBindingImpl extends FragmentAntivirusBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.scan_status, 1);
        sViewsWithIds.put(R.id.virus_tabs, 2);
        sViewsWithIds.put(R.id.virus_pager, 3);
        // Slot indexes here must match the casts in the constructor; a mismatch throws
        // ClassCastException during construction.
        sViewsWithIds.put(R.id.result_container, 4);
    }

    public FragmentAntivirusBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 5 holds slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentAntivirusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TabLayout) bindings[2], (ViewPager) bindings[3], (FrameLayout) bindings[4]);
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
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public synchronized void executeBindings() { mDirtyFlags = 0; }
}
