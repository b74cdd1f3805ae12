/*
 * Base for data-bound fragments. onCreateView registers with EventBus when enabled, inflates
 * getLayoutId, wraps the view in its binding, runs initView then initData and returns the
 * binding's root; onDestroyView unregisters.
 */
package com.cyrilio.base_module.base_class;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<VB extends ViewDataBinding> extends Fragment {

    protected VB binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This registration is undone in onDestroyView. Both are gated by isEventBusEnabled, so its
        // answer must not change in between.
        if (isEventBusEnabled())
            EventBus.getDefault().register(this);
        // The view is inflated without attaching, since the framework adds the returned root to
        // container. The generated mapper then finds the binding for that layout id, and because
        // the cast to VB is unchecked, getLayoutId must match the subclass's binding type.
        binding = (VB) new com.cyrilio.supercleaner.DataBinderMapperImpl().getDataBinder(null, inflater.inflate(getLayoutId(), container, false), getLayoutId());
        initView(savedInstanceState);
        initData();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isEventBusEnabled())
            EventBus.getDefault().unregister(this);
    }

    protected abstract boolean isEventBusEnabled();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract int getLayoutId();

    protected abstract void initData();
}
