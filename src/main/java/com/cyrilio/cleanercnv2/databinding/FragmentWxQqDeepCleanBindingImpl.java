/*
 * Builds the concrete binding for the tab screen by mapping four view ids to slots in a bindings
 * array and passing those views to the parent constructor. The class has no variable fields, so a
 * rebind only clears the dirty flag.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;

import com.mera.supercleaner.R;

public class FragmentWxQqDeepCleanBindingImpl extends FragmentWxQqDeepCleanBinding {
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, which is
     * why the ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear_button, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public FragmentWxQqDeepCleanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 5 sizes the array for the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentWxQqDeepCleanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (TextView) bindings[1],
            (TabLayout) bindings[2],
            (Toolbar) bindings[3],
            (ViewPager) bindings[4]);
        // Clears the root's existing tag so setRootTag can attach this binding to it instead.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 marks a pending full rebind; requestRebind then schedules executeBindings.
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }

    /**
     * Returns true for every id and stores nothing, since there are no variable fields to set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) { return true; }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    /**
     * Only resets the flags, because no view depends on a variable.
     */
    @Override
    public synchronized void executeBindings() { mDirtyFlags = 0; }
}
