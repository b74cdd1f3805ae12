/*
 * Abstract binding that keeps a layout's RecyclerView as a non-null final field. It is assigned
 * from the single view argument a subclass passes at construction.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAppListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

    public FragmentAppListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
}
