/*
 * Base for data-bound fragments that defer loading until they are shown. onCreateView builds the
 * binding, registers with EventBus when enabled and runs initView then initViews. loadData waits
 * for both a created view and a visible hint, as a pager delivers through setUserVisibleHint.
 * onDestroyView unregisters from EventBus.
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

public abstract class BaseLazyLoadingFragment<VB extends ViewDataBinding> extends Fragment {

    protected VB binding;
    /**
     * loadData runs once both flags are true, whichever of onViewCreated or
     * setUserVisibleHint(true) comes second. Both flags then reset, so another load needs a new
     * view and another setUserVisibleHint(true).
     */
    protected boolean viewCreated,visible;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        lazyLoad();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same lookup of the binding by layout id as in BaseFragment; the cast to VB is unchecked.
        binding = (VB) new com.cyrilio.supercleaner.DataBinderMapperImpl().getDataBinder(null, inflater.inflate(getLayoutId(), container, false), getLayoutId());

        if (isEventBusEnabled())
            EventBus.getDefault().register(this);
        initView(savedInstanceState);
        initViews();

        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // A pager can call this before the view exists; visible then waits until onViewCreated
        // triggers the load.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            visible = true;
            lazyLoad();
        } else {
            // Clearing the flag here means a later onViewCreated alone cannot trigger the load.
            visible = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isEventBusEnabled())
            EventBus.getDefault().unregister(this);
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
