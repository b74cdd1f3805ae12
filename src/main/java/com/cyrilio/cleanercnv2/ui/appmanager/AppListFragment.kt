package com.cyrilio.cleanercnv2.ui.appmanager

import androidx.core.os.bundleOf
import com.cyrilio.cleanercnv2.databinding.FragmentAppListBinding
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** One page of the app manager: the user apps, or the system apps when "system" is set. */
@AndroidEntryPoint
class AppListFragment : BaseVmFragment<FragmentAppListBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(system: Boolean) = AppListFragment().apply { arguments = bundleOf("system" to system) }
    }

    @Inject
    lateinit var adapter: AppListAdapter

    override fun getLayoutId(): Int = R.layout.fragment_app_list
}
