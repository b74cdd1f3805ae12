/*
 * Declares the settings list binding's two bindable variables, a ScanState and a RecyclerView
 * adapter, with abstract setters that a subclass implements. A Kotlin-facing pair of viewModel
 * accessors converts between ScanState and a two-argument function, so callers can pass a function
 * reference.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import scanning.ScanState;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
    /**
     * The subclass setter writes this field and marks it dirty; assigning the field directly skips
     * that step.
     */
    @Bindable
    public ScanState mViewModel;
    @Bindable
    public RecyclerView.Adapter mAdapter;

    public FragmentSettingsBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public RecyclerView.Adapter getAdapter() { return mAdapter; }

    /** Lets Kotlin assign a function reference: `binding.viewModel = ::onClick`. */
    public kotlin.jvm.functions.Function2<Integer, View, kotlin.Unit> getViewModel() { return mViewModel == null ? null : (p, v) -> { mViewModel.onItemClick(p, v); return kotlin.Unit.INSTANCE; }; }

    /**
     * Casting the method reference to ScanState requires ScanState to be a functional interface,
     * whose calls forward to click.invoke. A null function becomes a null ScanState and goes to
     * the abstract setter.
     */
    public void setViewModel(@Nullable kotlin.jvm.functions.Function2<Integer, View, kotlin.Unit> click) { setViewModel(click == null ? null : (ScanState) click::invoke); }

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    public abstract void setViewModel(@Nullable ScanState existsList);
}
