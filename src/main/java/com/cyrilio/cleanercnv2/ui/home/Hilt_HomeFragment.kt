package com.cyrilio.cleanercnv2.ui.home

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.cyrilio.cleanercnv2.ui.host.HostActivity
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment

/** Base of [HomeFragment]: binds first, then observes the shared data, then the view is ready. */
abstract class Hilt_HomeFragment<B : ViewDataBinding> : BaseVmFragment<B>() {

    val hostActivity: HostActivity get() = requireActivity() as HostActivity

    open fun initView() {}

    open fun observeData() {}

    open fun onViewReady(view: View, savedInstanceState: Bundle?) {}

    override fun initView(view: View, savedInstanceState: Bundle?) {
        initView()
        observeData()
        onViewReady(view, savedInstanceState)
    }
}
