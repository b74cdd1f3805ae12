/*
 * Declares a permission row binding whose only data is a PermissionItem held in mPermission;
 * subclasses implement setPermission to store it and refresh the row.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.cleanercnv2.entity.PermissionItem;

public abstract class RecyclerPermissionItemBinding extends ViewDataBinding {
    @Bindable
    public PermissionItem mPermission;

    public RecyclerPermissionItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must set mPermission and mark the binding dirty so the row shows the new
     * item.
     */
    public abstract void setPermission(@Nullable PermissionItem permission);
}
