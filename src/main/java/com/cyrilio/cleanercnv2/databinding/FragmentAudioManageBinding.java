/*
 * Abstract binding exposing a delete TextView, a RecyclerView list and a Toolbar as non-null final
 * fields. The constructor assigns them in deleteButton, list, toolbar order, which subclasses must
 * follow when passing views.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentAudioManageBinding extends ViewDataBinding {
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final Toolbar toolbar;

    public FragmentAudioManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView deleteButton, RecyclerView list, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.list = list;
        this.toolbar = toolbar;
    }
}
