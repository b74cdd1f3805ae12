package com.cyrilio.cleanercnv2.ui.diskclean

import com.cyrilio.cleanercnv2.databinding.FragmentDiskRuleCleanBinding
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint

/** The junk clean screen (navigation destination diskRuleCleanFragment). */
@AndroidEntryPoint
class DiskRuleCleanFragment : BaseVmFragment<FragmentDiskRuleCleanBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_disk_rule_clean
}
