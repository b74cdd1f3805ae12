/*
 * Abstract binding for a layout with a RecyclerView and a TextView, both non-null and fixed at
 * construction. A subclass finds the views and passes them in list-then-title order.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDiskCleaFileListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView title;

    public DialogDiskCleaFileListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView list, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.title = title;
    }
}
