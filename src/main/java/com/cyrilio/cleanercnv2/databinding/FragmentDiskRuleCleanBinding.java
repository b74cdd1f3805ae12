/*
 * Base binding for the disk rule cleaning layout, keeping final references to a clean button, a
 * list, a result FrameLayout, a size text and a toolbar. The constructor stores whatever views the
 * subclass maps, in its parameter order. cleanButton and sizeText are both TextView, so the
 * compiler would not catch one passed in the other's place.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDiskRuleCleanBinding extends ViewDataBinding {
    @NonNull
    public final TextView cleanButton;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final FrameLayout resultContainer;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final Toolbar toolbar;

    public FragmentDiskRuleCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cleanButton, RecyclerView list, FrameLayout resultContainer, TextView sizeText, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cleanButton = cleanButton;
        this.list = list;
        this.resultContainer = resultContainer;
        this.sizeText = sizeText;
        this.toolbar = toolbar;
    }
}
