/*
 * Holds the two views of the main page layout, a ViewPager and a TabLayout, as final fields that a
 * subclass fills from its inflated view array.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TabLayout tabs;

    /**
     * Both views are set once here and cannot change for the life of the binding.
     */
    public FragmentMainBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ViewPager pager, TabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabs = tabs;
    }
}
