package com.cyrilio.cleanercnv2.ui.appmanager

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import bindingadapter.ListBindingAdapter
import com.cyrilio.cleanercnv2.databinding.FragmentAppListBinding
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import scanning.ScanState
import javax.inject.Inject

/**
 * One page of the app manager: the user apps, or the system apps when "system" is set. A tap asks
 * the system to uninstall a user app, or opens a system app's details (those cannot be uninstalled).
 */
@AndroidEntryPoint
class AppListFragment : BaseVmFragment<FragmentAppListBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(system: Boolean) = AppListFragment().apply { arguments = bundleOf("system" to system) }
    }

    @Inject
    lateinit var adapter: AppListAdapter

    private val viewModel: AppListViewModel by viewModels()

    private val system get() = requireArguments().getBoolean("system")

    override fun getLayoutId(): Int = R.layout.fragment_app_list

    override fun initView(view: View, savedInstanceState: Bundle?) {
        ListBindingAdapter.bindAdapter(binding.list, adapter, ScanState { position, _ ->
            val app = adapter.p(position) as AppListViewModel.AppInfo
            val action = if (system) Settings.ACTION_APPLICATION_DETAILS_SETTINGS else Intent.ACTION_DELETE
            startActivity(Intent(action, Uri.parse("package:" + app.packageName)))
        }, null, null)
        viewModel.apps.observe(viewLifecycleOwner) { adapter.I(it) }
    }

    /** Reloads on each return, so an app uninstalled meanwhile leaves the list. */
    override fun onResume() {
        super.onResume()
        viewModel.load(system)
    }
}
