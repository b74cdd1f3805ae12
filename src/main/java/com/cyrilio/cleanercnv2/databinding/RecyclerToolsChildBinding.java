/*
 * Keeps a tools child row's icon image and divider view as final references, together with the
 * bound ToolsChildItem in mItem; subclasses implement setItem to store the item and refresh the
 * row.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.cleanercnv2.entity.ToolsChildItem;

public abstract class RecyclerToolsChildBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final View toolsChildDiv;
    @Bindable
    public ToolsChildItem mItem;

    public RecyclerToolsChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, View toolsChildDiv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.toolsChildDiv = toolsChildDiv;
    }

    /**
     * Implementations must assign mItem and mark the binding dirty so the title is rewritten.
     */
    public abstract void setItem(@Nullable ToolsChildItem item);
}
