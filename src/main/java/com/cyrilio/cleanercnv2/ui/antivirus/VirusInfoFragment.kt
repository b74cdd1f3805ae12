package com.cyrilio.cleanercnv2.ui.antivirus

import com.cyrilio.cleanercnv2.databinding.FragmentVirusInfoBinding
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** One list of the antivirus result. */
@AndroidEntryPoint
class VirusInfoFragment : BaseVmFragment<FragmentVirusInfoBinding>() {
    @Inject
    lateinit var adapter: VirusInfoAdapter

    override fun getLayoutId(): Int = R.layout.fragment_virus_info
}
