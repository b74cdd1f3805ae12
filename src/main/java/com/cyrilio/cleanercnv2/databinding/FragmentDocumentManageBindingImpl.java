/*
 * Concrete binding for the documents management layout that wires the clear button to the bound
 * fragment. Construction maps the views and sets the full-rebind bit, and the first
 * executeBindings installs a click listener. After that, setFragment only stores the fragment,
 * because the listener looks it up each time it fires. A click before any fragment is set does
 * nothing.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.cyrilio.cleanercnv2.ui.documentmanage.DocumentsManageFragment;
import com.google.android.material.tabs.TabLayout;
import com.mera.supercleaner.R;

/**
 * Dirty bits: 0x1 fragment, 0x2 full rebind. The clear button reads the fragment at click time.
 */
public class FragmentDocumentManageBindingImpl extends FragmentDocumentManageBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.result_container, 5);
    }

    public FragmentDocumentManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentDocumentManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 has no entry in sViewsWithIds, so the clear button reaches the array through
        // mapBindings' tag lookup rather than the id table; the other slots follow the table.
        super(bindingComponent, root, 0,
            (TextView) bindings[1],
            (FrameLayout) bindings[5],
            (TabLayout) bindings[3],
            (Toolbar) bindings[2],
            (ViewPager) bindings[4]);
        root.setTag(null);
        // Clears the binding tag that mapBindings used to find the clear button, as is done for
        // the root.
        this.clearButton.setTag(null);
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
        if (18 == variableId) {
            setFragment((DocumentsManageFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable DocumentsManageFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        // Uses the same id that setVariable accepts, so observers of that property see the change.
        notifyPropertyChanged(18);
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
        // Only the full-rebind bit installs the listener. A pass with just 0x1 from setFragment
        // keeps the existing listener, which already reads mFragment when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.clearButton.setOnClickListener(v -> {
                // Copies the field once so the null check and the call see the same fragment.
                DocumentsManageFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.deleteFiles();
                }
            });
        }
    }
}
