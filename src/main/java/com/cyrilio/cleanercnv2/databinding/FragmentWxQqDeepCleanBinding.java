/*
 * Holds direct references to four views of a tab-based screen: a text button, a tab strip, a
 * toolbar and a view pager. A subclass finds each one in the inflated view tree and passes it in
 * at construction.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWxQqDeepCleanBinding extends ViewDataBinding {
    @NonNull
    public final TextView clearButton;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The parent records the binding component, root and observed-field count first; then the four
     * views are stored once in final fields.
     */
    public FragmentWxQqDeepCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView clearButton, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
