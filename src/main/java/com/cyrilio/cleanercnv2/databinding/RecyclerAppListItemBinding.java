/*
 * Holds the icon image and the name and size text views of a list row. A subclass finds each one
 * in the inflated view and passes it in.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerAppListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView size;

    /**
     * Callers pass icon, name and size in that order, matching the parameter list.
     */
    public RecyclerAppListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView name, TextView size) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.name = name;
        this.size = size;
    }
}
