package com.cyrilio.base_module.base_class;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<VB extends ViewDataBinding> extends Fragment {

    protected VB binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This registration is undone in y(). Both are gated by isEventBusEnabled, so its answer
        // must not change in between.
        if (isEventBusEnabled())
            EventBus.a().a(this);
        // binding is set before initView, and initData runs after initView.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        initView(savedInstanceState);
        initData();
        return binding.getRoot();
    }

    @Override
    public void y() {
        super.y();
        if (isEventBusEnabled())
            EventBus.a().b(this);
    }

    protected abstract boolean isEventBusEnabled();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract int getLayoutId();

    protected abstract void initData();
}
