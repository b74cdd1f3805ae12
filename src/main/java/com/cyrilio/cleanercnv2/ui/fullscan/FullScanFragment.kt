package com.cyrilio.cleanercnv2.ui.fullscan

import com.cyrilio.cleanercnv2.databinding.FragmentFullScanBinding
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The full scan screen. */
@AndroidEntryPoint
class FullScanFragment : BaseVmFragment<FragmentFullScanBinding>() {
    @Inject
    lateinit var adapter: FullScanAdapter

    override fun getLayoutId(): Int = R.layout.fragment_full_scan

    /** The action button's click (bound in fragment_full_scan). */
    fun onActionClick() {}
}
