/*
 * Abstract binding exposing a toolbar, a TabLayout and a ViewPager from one layout as non-null
 * final fields. The constructor stores them in toolbar, tabs, pager order, so a subclass must pass
 * its cast views in that sequence.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAppManagerBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final ViewPager pager;

    public FragmentAppManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Toolbar toolbar, TabLayout tabs, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tabs = tabs;
        this.pager = pager;
    }
}
