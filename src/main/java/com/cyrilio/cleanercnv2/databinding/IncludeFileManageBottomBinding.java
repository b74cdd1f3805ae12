package com.cyrilio.cleanercnv2.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeFileManageBottomBinding extends ViewDataBinding {
    @Bindable
    public com.cyrilio.cleanercnv2.ui.filemanager.FileManagerFragment mFragment;

    public IncludeFileManageBottomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFragment(@Nullable com.cyrilio.cleanercnv2.ui.filemanager.FileManagerFragment fragment);
}
