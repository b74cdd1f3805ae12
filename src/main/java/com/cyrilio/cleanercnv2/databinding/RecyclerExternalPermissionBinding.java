/*
 * Keeps final references to an external-permission row's icon image, name text and state text; a
 * concrete subclass finds the views and passes them to the constructor.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerExternalPermissionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView state;

    /**
     * The views are stored exactly as passed, in icon, name, state order.
     */
    public RecyclerExternalPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView name, TextView state) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.name = name;
        this.state = state;
    }
}
