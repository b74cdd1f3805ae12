package com.cyrilio.cleanercnv2.ui.antivirus

import com.cyrilio.cleanercnv2.databinding.FragmentAntivirusBinding
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The antivirus screen: one [VirusInfoFragment] page per result list. */
@AndroidEntryPoint
class AntiVirusFragment : BaseVmFragment<FragmentAntivirusBinding>() {
    @Inject
    lateinit var pageFragments: List<VirusInfoFragment>

    @Inject
    lateinit var pageTitles: List<String>

    override fun getLayoutId(): Int = R.layout.fragment_antivirus
}
