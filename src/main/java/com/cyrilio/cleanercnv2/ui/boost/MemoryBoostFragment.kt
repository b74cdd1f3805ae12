package com.cyrilio.cleanercnv2.ui.boost

import com.cyrilio.cleanercnv2.databinding.FragmentMemoryBoostBinding
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint

/** The memory boost screen. */
@AndroidEntryPoint
class MemoryBoostFragment : BaseVmFragment<FragmentMemoryBoostBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_memory_boost
}
