/*
 * Splits initView into inject() and then initFragment(). It then registers a back callback tied to
 * the view's lifecycle that hides a shown result first, and otherwise disables itself and repeats
 * the back press.
 */
package com.cyrilio.cleanercnv2.ui.documentmanage

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.databinding.ViewDataBinding
import com.cyrilio.cleanercnv2.ui.host.HostActivity
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment

/**
 * A [BaseVmFragment] for tool screens that show their result on top: back first hides a shown
 * result, then leaves the screen.
 */
abstract class BaseVBFragment<B : ViewDataBinding> : BaseVmFragment<B>() {

    val mBinding: B get() = binding

    val hostActivity: HostActivity get() = requireActivity() as HostActivity

    abstract fun inject()

    abstract fun initFragment(view: View, savedInstanceState: Bundle?)

    /**
     * The default of false makes back leave the screen at once.
     */
    open fun isResultShown(): Boolean = false

    open fun hideResult() {}

    override fun initView(view: View, savedInstanceState: Bundle?) {
        inject()
        initFragment(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isResultShown()) {
                    hideResult()
                } else {
                    // Disabling comes first, because otherwise onBackPressed would reach this same
                    // callback again and loop here instead of leaving.
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        })
    }
}
