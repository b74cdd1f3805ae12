/*
 * Base binding for the documents management layout. It keeps final references to a clear button, a
 * result FrameLayout, a TabLayout, a toolbar and a ViewPager, plus one bindable
 * DocumentsManageFragment. The views are fixed at construction; the fragment is set later through
 * setFragment, which the subclass implements to store it and schedule a rebind.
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
import androidx.viewpager.widget.ViewPager;

import com.cyrilio.cleanercnv2.ui.documentmanage.DocumentsManageFragment;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDocumentManageBinding extends ViewDataBinding {
    @NonNull
    public final TextView clearButton;
    @NonNull
    public final FrameLayout resultContainer;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;
    /**
     * The subclass's clear-button listener reads this field at click time, so it may be null until
     * setFragment runs.
     */
    @Bindable
    public DocumentsManageFragment mFragment;

    public FragmentDocumentManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView clearButton, FrameLayout resultContainer, TabLayout tabLayout, Toolbar toolbar,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.resultContainer = resultContainer;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    public abstract void setFragment(@Nullable DocumentsManageFragment fragment);
}
