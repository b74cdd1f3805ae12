/*
 * Keeps final references to a video row's check image, size text and thumbnail image, plus the
 * bound CustomCleanFileExt in mItem. Subclasses implement setItem to store the item and redraw the
 * text bound from it.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyrilio.cleanercnv2.entity.CustomCleanFileExt;

public abstract class RecyclerVideoInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checked;
    @NonNull
    public final TextView size;
    @NonNull
    public final ImageView thumbnail;
    @Bindable
    public CustomCleanFileExt mItem;

    /**
     * The two ImageViews are told apart only by position, so checked must come first and thumbnail
     * last.
     */
    public RecyclerVideoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView checked, TextView size, ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checked = checked;
        this.size = size;
        this.thumbnail = thumbnail;
    }

    /**
     * Implementations must assign mItem and mark the binding dirty so the row shows the new item.
     */
    public abstract void setItem(@Nullable CustomCleanFileExt item);
}
