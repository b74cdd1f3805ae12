/*
 * Holds the single name text view of a directory row, provided by the subclass at construction.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerDirectoryItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;

    public RecyclerDirectoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
    }
}
