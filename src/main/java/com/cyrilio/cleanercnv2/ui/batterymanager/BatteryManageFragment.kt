/*
 * Supplies only the battery screen's layout to BaseVmFragment and adds no code of its own.
 */
package com.cyrilio.cleanercnv2.ui.batterymanager

import com.cyrilio.cleanercnv2.databinding.FragmentBatteryManageBinding
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint

/** The battery screen. */
@AndroidEntryPoint
class BatteryManageFragment : BaseVmFragment<FragmentBatteryManageBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_battery_manage
}
