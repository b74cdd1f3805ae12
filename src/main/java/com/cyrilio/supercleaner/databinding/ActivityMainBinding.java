/*
 * Finds a ViewPager and a TabLayout in the root by id after BaseBinding's constructor runs; this
 * class only exposes the two and does not link them.
 */
package com.cyrilio.supercleaner.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.cyrilio.base_module.base_class.BaseBinding;
import com.google.android.material.tabs.TabLayout;
import com.mera.supercleaner.R;

public class ActivityMainBinding extends BaseBinding {
    public final ViewPager viewPager;
    public final TabLayout tabLayout;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        viewPager = root.findViewById(R.id.view_pager);
        tabLayout = root.findViewById(R.id.tab_layout);
    }
}
