/*
 * Finds a TabLayout and a ViewPager in the root by id after BaseBinding's constructor runs; this
 * class only exposes the two and does not link them.
 */
package com.cyrilio.supercleaner.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.cyrilio.base_module.base_class.BaseBinding;
import com.google.android.material.tabs.TabLayout;
import com.mera.supercleaner.R;

public class ActivityDeepCleanBinding extends BaseBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public ActivityDeepCleanBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
    }
}
