package com.cyrilio.cleanercnv2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentDocumentCategoryBinding extends ViewDataBinding {
    public FragmentDocumentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
