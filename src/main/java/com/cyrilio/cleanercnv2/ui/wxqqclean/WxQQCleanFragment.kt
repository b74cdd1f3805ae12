/*
 * initView observes the scan result for the chosen app and then asks hostViewModel to scan. Each
 * result drops empty groups, fills the list, shows the total size and refreshes the button. clean
 * deletes the selected files on the IO dispatcher and rescans. It then adds a ResultFragment as a
 * child in the result container.
 */
package com.cyrilio.cleanercnv2.ui.wxqqclean

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.cyrilio.cleanercnv2.databinding.FragmentWxQqCleanBinding
import com.cyrilio.cleanercnv2.ui.host.AppHostViewModel
import com.cyrilio.cleanercnv2.ui.result.ResultFragment
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import formatting.format
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The WeChat/QQ clean screen (`wxTask` picks WeChat or QQ): scans the app's cache groups, shows them with
 * their sizes, cleans the selected ones, then shows the result, whose header leads on to the deep clean.
 */
@AndroidEntryPoint
class WxQQCleanFragment : BaseVmFragment<FragmentWxQqCleanBinding>() {
    @Inject
    lateinit var adapter: WxQQCleanAdapter

    private val hostViewModel: AppHostViewModel by activityViewModels()
    /**
     * A missing argument bundle or key counts as true.
     */
    private val wxTask by lazy { arguments?.getBoolean("wxTask", true) ?: true }

    override fun getLayoutId(): Int = R.layout.fragment_wx_qq_clean

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setTitle(if (wxTask) R.string.wx_clean_title else R.string.qq_clean_title)
        binding.list.adapter = adapter
        adapter.onSelectionChanged = ::updateCleanButton
        binding.cleanButton.setOnClickListener { clean() }
        hostViewModel.chatScanResult(wxTask).observe(viewLifecycleOwner) { groups ->
            val found = groups.filter { it.files.isNotEmpty() }
            adapter.I(found)
            binding.sizeText.text = found.sumOf { it.size }.format()
            updateCleanButton()
        }
        hostViewModel.scanChatCache(wxTask)
    }

    private fun updateCleanButton() {
        val size = adapter.selectedFiles().sumOf { it.size }
        // With nothing selected, the button is disabled and shows the bare action label.
        binding.cleanButton.isEnabled = size > 0
        binding.cleanButton.text = if (size > 0) "${getString(R.string.clean_action)}(${size.format()})" else getString(R.string.clean_action)
    }

    private fun clean() {
        // The selection is taken before the job starts, so taps made during deletion do not change
        // what is deleted.
        val files = adapter.selectedFiles()
        // Stays disabled until updateCleanButton runs again, on a new scan result or a selection
        // change, and finds a non-zero size.
        binding.cleanButton.isEnabled = false
        launch {
            withContext(Dispatchers.IO) { files.forEach { it.file.deleteRecursively() } }
            hostViewModel.scanChatCache(wxTask)
            binding.resultContainer.visibility = View.VISIBLE
            // commitAllowingStateLoss is used because the job may resume after the state is saved,
            // when a plain commit would throw.
            childFragmentManager.beginTransaction()
                .add(R.id.result_container, ResultFragment.newInstance(if (wxTask) 0xFF02 else 0xFF03))
                .commitAllowingStateLoss()
        }
    }
}
