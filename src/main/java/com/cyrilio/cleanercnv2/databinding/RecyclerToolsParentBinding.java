/*
 * Keeps a tools parent row's gap view as a final reference along with the bound ToolsParentItem in
 * mItem; subclasses implement setItem to store the item and refresh the title.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.cleanercnv2.entity.ToolsParentItem;

public abstract class RecyclerToolsParentBinding extends ViewDataBinding {
    @NonNull
    public final View parentGap;
    @Bindable
    public ToolsParentItem mItem;

    public RecyclerToolsParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View parentGap) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentGap = parentGap;
    }

    /**
     * Implementations must set mItem and mark the binding dirty for the title to update.
     */
    public abstract void setItem(@Nullable ToolsParentItem item);
}
