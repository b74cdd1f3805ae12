/*
 * Base binding for the file manager layout. It holds final references to the app bar, a path text,
 * the file RecyclerView, a loading ProgressBar, an empty-state ImageView, a title text and a
 * toolbar, plus two nested bindings for included bottom and more-actions layouts. Five bindable
 * variables (path, fragment, adapter, title and scan state) sit in public fields and change only
 * through abstract setters that a subclass supplies.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrilio.cleanercnv2.ui.filemanager.FileManagerFragment;
import com.google.android.material.appbar.AppBarLayout;

import scanning.ScanState;

public abstract class FragmentFileManagerBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    /**
     * A nested binding object for an included layout rather than a view; its own views are reached
     * through it.
     */
    @NonNull
    public final IncludeFileManageBottomBinding bottomLayout;
    @NonNull
    public final ImageView emptyData;
    @NonNull
    public final RecyclerView fileList;
    @NonNull
    public final TextView pathText;
    @NonNull
    public final ProgressBar listLoading;
    @NonNull
    public final IncludeFileManageMoreActionsBinding moreActions;
    @NonNull
    public final TextView moreTitle;
    @NonNull
    public final Toolbar titleBar;
    @Bindable
    public String mPath;
    @Bindable
    public FileManagerFragment mFragment;
    @Bindable
    public RecyclerView.Adapter mAdapter;
    @Bindable
    public String mTitle;
    @Bindable
    public ScanState mScanState;

    /**
     * pathText and moreTitle are both TextView, so passing them in each other's place would
     * compile; callers must follow this signature's order.
     */
    public FragmentFileManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appbar, IncludeFileManageBottomBinding bottomLayout, ImageView emptyData,
            RecyclerView fileList, TextView pathText, ProgressBar listLoading,
            IncludeFileManageMoreActionsBinding moreActions, TextView moreTitle, Toolbar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.bottomLayout = bottomLayout;
        this.emptyData = emptyData;
        this.fileList = fileList;
        this.pathText = pathText;
        this.listLoading = listLoading;
        this.moreActions = moreActions;
        this.moreTitle = moreTitle;
        this.titleBar = titleBar;
    }

    public abstract void setPath(@Nullable String path);

    public abstract void setFragment(@Nullable FileManagerFragment fragment);

    public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

    public abstract void setTitle(@Nullable String title);

    public abstract void setScanState(@Nullable ScanState scanState);
}
