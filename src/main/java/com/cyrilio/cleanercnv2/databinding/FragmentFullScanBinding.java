/*
 * Declares the view fields and bindable variables of the full-scan fragment layout and leaves the
 * variable setters abstract for the generated implementation. The constructor only stores the
 * views it is given. The subclass supplies them from its slot array, and its setters write
 * mFragment, mAdapter and mScanState before marking them dirty. The result list view is not
 * declared here; the implementation adds it.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cyrilio.cleanercnv2.widget.WaveView;

abstract public class FragmentFullScanBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionButton;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final TextView cacheSizeText;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final FrameLayout resultContainer;
    @NonNull
    public final TextView scanningFileText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WaveView waveView;
    /**
     * The implementation's handleClick reads this at click time instead of binding it to a view,
     * so it stays null until setFragment is called.
     */
    @Bindable
    public com.cyrilio.cleanercnv2.ui.fullscan.FullScanFragment mFragment;
    @Bindable
    public androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;
    @Bindable
    public scanning.ScanState mScanState;

    /**
     * The parameter order differs from the field declaration order. The implementation passes
     * binding-array slots in exactly this order, so the two must change together.
     */
    public FragmentFullScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, TextView actionButton, TextView cacheSizeText, FrameLayout resultContainer
        , TextView scanningFileText, WaveView waveView, CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.cacheSizeText = cacheSizeText;
        this.resultContainer = resultContainer;
        this.scanningFileText = scanningFileText;
        this.waveView = waveView;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
    }

    public abstract void setFragment(@Nullable com.cyrilio.cleanercnv2.ui.fullscan.FullScanFragment Fragment);

    public abstract void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter);

    public abstract void setScanState(@Nullable scanning.ScanState ScanState);

}
