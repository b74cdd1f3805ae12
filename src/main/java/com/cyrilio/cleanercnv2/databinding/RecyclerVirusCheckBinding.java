/*
 * Gives typed access to the two text views of a virus check row, name and state. The generated
 * subclass finds them in the inflated layout and passes them here.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerVirusCheckBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView state;

    public RecyclerVirusCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name, TextView state) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.state = state;
    }
}
