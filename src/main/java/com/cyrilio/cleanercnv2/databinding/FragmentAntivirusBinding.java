/*
 * Abstract binding exposing four views of a layout: a status TextView, a TabLayout, a ViewPager
 * and a FrameLayout container. All are non-null finals assigned once from constructor arguments
 * given in that order. Being final, they cannot be swapped later, so a different view tree needs a
 * new binding.
 */
package com.cyrilio.cleanercnv2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAntivirusBinding extends ViewDataBinding {
    @NonNull
    public final TextView scanStatus;
    @NonNull
    public final TabLayout virusTabs;
    @NonNull
    public final ViewPager virusPager;
    @NonNull
    public final FrameLayout resultContainer;

    public FragmentAntivirusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView scanStatus, TabLayout virusTabs, ViewPager virusPager, FrameLayout resultContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scanStatus = scanStatus;
        this.virusTabs = virusTabs;
        this.virusPager = virusPager;
        this.resultContainer = resultContainer;
    }
}
