/*
 * Binds the memory boost layout, which has no variables. The constructor casts four id-mapped
 * views and the root ConstraintLayout out of a 5-slot array and passes the four to the base class.
 * A single dirty bit, set by invalidateAll and cleared by executeBindings, is the only state.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.cyrilio.cleanercnv2.widget.MemoryCleanView;
import com.mera.supercleaner.R;

public class FragmentMemoryBoostBindingImpl extends FragmentMemoryBoostBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1;

    static {
        // The slots are root at 0, appbar at 1, title_bar Toolbar at 2, boost MemoryCleanView at 3
        // and result_container FrameLayout at 4. Any change to these ids or view types must match
        // the casts below.
        sIncludes = null; 
        sViewsWithIds = new SparseIntArray(); 
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.boost, 3);
        sViewsWithIds.put(R.id.result_container, 4);
    }

    public FragmentMemoryBoostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentMemoryBoostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 comes before 4 and 2 here because the base constructor takes the views in its own
        // parameter order.
        super(bindingComponent, root, 0,
            (AppBarLayout) bindings[1],
            (MemoryCleanView) bindings[3],
            (FrameLayout) bindings[4],
            (Toolbar) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag data binding set on the root during inflation.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only one bit is used because there are no variables; it keeps hasPendingBindings true
        // until executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
