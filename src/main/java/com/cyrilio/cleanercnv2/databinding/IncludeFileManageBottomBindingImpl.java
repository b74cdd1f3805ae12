/*
 * Wires the copy and delete buttons to a file manager fragment. setFragment stores the fragment
 * and flags a rebind; executeBindings later installs click listeners that call the fragment's copy
 * and delete actions. Variable id 21 is the only id setVariable accepts.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cyrilio.cleanercnv2.ui.filemanager.FileManagerFragment;
import com.mera.supercleaner.R;

public class IncludeFileManageBottomBindingImpl extends IncludeFileManageBottomBinding {
    public static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 receive the copy and delete views; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.copy, 1);
        sViewsWithIds.put(R.id.delete, 2);
    }
    public long mDirtyFlags = -1;

    public IncludeFileManageBottomBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public IncludeFileManageBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x2 is the full-rebind bit, distinct from 0x1, which setFragment uses.
        synchronized (this) { mDirtyFlags = 0x2L; }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() { return mDirtyFlags != 0; }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is declined, so the caller learns that this layout does not know the
        // variable.
        if (21 != variableId) return false;
        setFragment((com.cyrilio.cleanercnv2.ui.filemanager.FileManagerFragment) variable);
        return true;
    }

    @Override
    public void setFragment(com.cyrilio.cleanercnv2.ui.filemanager.FileManagerFragment fragment) {
        this.mFragment = fragment;
        // The bit is set under the lock before requestRebind, so the scheduled pass sees a pending
        // change.
        synchronized (this) { mDirtyFlags |= 0x1L; }
        // Uses the same id that setVariable matches, notifying listeners bound to this property.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public void executeBindings() {
        // Flags are cleared first and never inspected, so every pass reinstalls both listeners
        // whichever bit was set.
        synchronized (this) { mDirtyFlags = 0; }
        FileManagerFragment fragment = mFragment;
        // The lambda captures the local copy, so a later setFragment does not change this listener
        // until the next rebind. When fragment is null, both listeners become null.
        copy.setOnClickListener(fragment == null ? null : v -> fragment.copySelected());
        delete.setOnClickListener(fragment == null ? null : v -> fragment.deleteSelected());
    }
}
