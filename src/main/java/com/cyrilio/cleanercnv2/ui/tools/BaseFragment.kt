package com.cyrilio.cleanercnv2.ui.tools

import androidx.databinding.ViewDataBinding
import com.cyrilio.cleanercnv2.ui.host.HostActivity
import com.cyrilio.cleanercnv2.ui.settings.BindingFragment

/** A [BindingFragment] that names its layout by [layoutId] and sets up its adapter first. */
abstract class BaseFragment<B : ViewDataBinding> : BindingFragment<B>() {

    abstract val layoutId: Int

    override fun layoutRes(): Int = layoutId

    open fun setupAdapter() {}

    override fun initAdapterListeners() = setupAdapter()

    fun binding(): B = binding

    fun hostActivity(): HostActivity = requireActivity() as HostActivity
}
