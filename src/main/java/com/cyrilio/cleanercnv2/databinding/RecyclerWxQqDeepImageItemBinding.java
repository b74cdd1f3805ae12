/*
 * Gives typed access to a WxQq deep image tile, which holds two image views: checked and image.
 * The generated subclass finds both and passes them in that order.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerWxQqDeepImageItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checked;
    @NonNull
    public final ImageView image;

    public RecyclerWxQqDeepImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView checked, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checked = checked;
        this.image = image;
    }
}
