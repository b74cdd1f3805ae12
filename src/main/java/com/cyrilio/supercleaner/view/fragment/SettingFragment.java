/*
 * A tab inflated from the fragment_setting layout; its view and data hooks are empty and the event
 * bus is off, so it shows only the layout.
 */
package com.cyrilio.supercleaner.view.fragment;

import android.os.Bundle;

import com.cyrilio.base_module.base_class.BaseFragment;
import com.cyrilio.supercleaner.databinding.FragmentSettingBinding;
import com.mera.supercleaner.R;

/** The Setting tab of MainActivity. */
public class SettingFragment extends BaseFragment<FragmentSettingBinding> {
    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    @Override
    protected void initData() {
    }
}
