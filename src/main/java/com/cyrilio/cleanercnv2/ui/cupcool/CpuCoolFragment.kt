/*
 * Reuses runBoost, the memory boost routine, with the cooler's own animation view and result type,
 * so cooling kills the same background processes as a boost.
 */
package com.cyrilio.cleanercnv2.ui.cupcool

import android.os.Bundle
import android.view.View
import com.cyrilio.cleanercnv2.databinding.FragmentCpuCoolBinding
import com.cyrilio.cleanercnv2.ui.boost.runBoost
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint

/** The CPU cooler screen: the boost's cleaning step, then the cooled result. */
@AndroidEntryPoint
class CpuCoolFragment : BaseVmFragment<FragmentCpuCoolBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_cpu_cool

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Only the view and the result type differ from MemoryBoostFragment's call.
        runBoost(binding.toolbar, binding.coolView, binding.resultContainer, 0xFF01)
    }
}
