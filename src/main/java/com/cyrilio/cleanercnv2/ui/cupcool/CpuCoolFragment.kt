package com.cyrilio.cleanercnv2.ui.cupcool

import com.cyrilio.cleanercnv2.databinding.FragmentCpuCoolBinding
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint

/** The CPU cooler screen. */
@AndroidEntryPoint
class CpuCoolFragment : BaseVmFragment<FragmentCpuCoolBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_cpu_cool
}
