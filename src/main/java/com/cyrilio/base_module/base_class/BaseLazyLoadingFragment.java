package com.cyrilio.base_module.base_class;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseLazyLoadingFragment<VB extends ViewDataBinding> extends Fragment {

    protected VB binding;
    /**
     * loadData runs once both flags are true, whichever of onViewCreated or d(true) comes second.
     * Both flags then reset, so another load needs a new view and another d(true).
     */
    protected boolean viewCreated,visible;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        lazyLoad();
    }

    @Override
    public View onCreateView(LayoutInflater lif, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(lif, getLayoutId(), container, false);

        if (isEventBusEnabled())
            EventBus.a().a(this);
        // initView and initViews run on every view creation, before any loadData.
        initView(savedInstanceState);
        initViews();

        return binding.getRoot();
    }

    @Override
    public void d(boolean isVisibleToUser) {
        super.d(isVisibleToUser);
        if (isVisibleToUser) {
            visible = true;
            lazyLoad();
        } else {
            visible = false;
        }
    }

    @Override
    public void y() {
        super.y();
        // Gated the same way as the registration in onCreateView.
        if (isEventBusEnabled())
            EventBus.a().b(this);
    }

    private void lazyLoad() {
        if (visible && viewCreated) {
            loadData();
            visible = viewCreated = false;
        }
    }

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void loadData();

    protected abstract boolean isEventBusEnabled();
}
