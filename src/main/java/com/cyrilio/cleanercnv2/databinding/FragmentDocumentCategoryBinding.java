/*
 * Base binding for the document category layout, holding one final RecyclerView that the subclass
 * maps from the inflated root and passes to the constructor.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentDocumentCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView list;

    public FragmentDocumentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
}
