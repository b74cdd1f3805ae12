/*
 * Keeps final references to a file-manage row's name text, info text and check box for direct use
 * by callers; a concrete subclass locates the views and supplies them.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerFileManageItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView info;
    @NonNull
    public final CheckBox check;

    /**
     * Both TextViews share a type, so the argument order name, info decides which field gets which
     * view.
     */
    public RecyclerFileManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView name, TextView info, CheckBox check) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.info = info;
        this.check = check;
    }
}
