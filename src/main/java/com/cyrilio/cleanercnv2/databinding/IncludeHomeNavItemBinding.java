/*
 * Declares three bindable values for a navigation entry: a title string, an icon drawable and a
 * nullable Boolean flag. Each has an abstract setter, which subclasses use to record the value and
 * schedule a rebind.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeHomeNavItemBinding extends ViewDataBinding {
    @Bindable
    public String mTitle;
    @Bindable
    public Drawable mIcon;
    @Bindable
    public Boolean mFlag;

    public IncludeHomeNavItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setIcon(@Nullable Drawable icon);

    public abstract void setFlag(@Nullable Boolean flag);
}
