/*
 * Binds a layout made of a single TextView root, which doubles as the hint field. There are no
 * variables, so invalidation sets one bit and executeBindings simply clears it.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class HeaderCommonTextResultBindingImpl extends HeaderCommonTextResultBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1;

    public HeaderCommonTextResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-element array holding only the root, because sViewsWithIds is
        // null and nothing else is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public HeaderCommonTextResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casting bindings[0] requires the root view to be a TextView.
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        // Removes the root's tag so setRootTag can store this binding there.
        tvResultHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only bit this binding uses.
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id while ignoring the value.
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
