/*
 * Base binding for the virus information layout, holding one final RecyclerView that the subclass
 * maps from the inflated root.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVirusInfoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView virusList;

    public FragmentVirusInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView virusList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.virusList = virusList;
    }
}
