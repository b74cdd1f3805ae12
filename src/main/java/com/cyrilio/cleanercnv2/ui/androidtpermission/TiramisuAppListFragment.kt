package com.cyrilio.cleanercnv2.ui.androidtpermission

import androidx.core.os.bundleOf
import com.cyrilio.cleanercnv2.databinding.FragmentTiramisuAppListBinding
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** One page of the app data permission screen: the apps with access granted, or those without. */
@AndroidEntryPoint
class TiramisuAppListFragment : BaseVmFragment<FragmentTiramisuAppListBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(granted: Boolean) = TiramisuAppListFragment().apply { arguments = bundleOf("granted" to granted) }
    }

    @Inject
    lateinit var adapter: TiramisuAppAdapter

    override fun getLayoutId(): Int = R.layout.fragment_tiramisu_app_list
}
