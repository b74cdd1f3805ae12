/*
 * Holds copy and delete text views plus a bindable fragment reference; the subclass turns that
 * fragment into click listeners on the two views.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeFileManageBottomBinding extends ViewDataBinding {
    @NonNull
    public final TextView copy;
    @NonNull
    public final TextView delete;
    /**
     * Read by the subclass during executeBindings, and written only through setFragment, which
     * also schedules the rebind.
     */
    @Bindable
    public com.cyrilio.cleanercnv2.ui.filemanager.FileManagerFragment mFragment;

    public IncludeFileManageBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView copy, TextView delete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copy = copy;
        this.delete = delete;
    }

    /**
     * Implementations store the fragment, which may be null, and request a rebind.
     */
    public abstract void setFragment(@Nullable com.cyrilio.cleanercnv2.ui.filemanager.FileManagerFragment fragment);
}
