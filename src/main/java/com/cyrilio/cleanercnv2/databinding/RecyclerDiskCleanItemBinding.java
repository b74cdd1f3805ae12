/*
 * Keeps the check-mark image and the name and size text views of a disk-clean row, supplied by a
 * subclass when the binding is built.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerDiskCleanItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checked;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView size;

    /**
     * Parameters arrive as checked, name, size; each is assigned to its final field after the
     * parent call.
     */
    public RecyclerDiskCleanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView checked, TextView name, TextView size) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checked = checked;
        this.name = name;
        this.size = size;
    }
}
