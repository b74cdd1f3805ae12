/*
 * A lazy-loading tab built from the fragment_home layout whose setup and load hooks are all empty,
 * so it shows its layout as inflated with no data and no event bus.
 */
package com.cyrilio.supercleaner.view.fragment;

import android.os.Bundle;

import com.cyrilio.base_module.base_class.BaseLazyLoadingFragment;
import com.cyrilio.supercleaner.databinding.FragmentHomeBinding;
import com.mera.supercleaner.R;

/** The Home tab of MainActivity. */
public class HomeFragment extends BaseLazyLoadingFragment<FragmentHomeBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }
}
