/*
 * Runs the junk clean screen: it scans once per view model, shows the rules through
 * FullScanAdapter and keeps the clean button in step with the selection. It then deletes the
 * selected files on the IO dispatcher under a progress dialog before adding the result page.
 */
package com.cyrilio.cleanercnv2.ui.diskclean

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.cyrilio.cleanercnv2.databinding.FragmentDiskRuleCleanBinding
import com.cyrilio.cleanercnv2.ui.fullscan.FullScanAdapter
import com.cyrilio.cleanercnv2.ui.result.ResultFragment
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.cyrilio.cleanercnv2.widget.ScanProgressDialog
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import formatting.format
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The junk clean screen (navigation destination diskRuleCleanFragment): scans by the cleaning rules,
 * lists the rules and their groups (a group's files open in [DiskCleanFileListDialog]), cleans the
 * selected files and shows the result.
 */
@AndroidEntryPoint
class DiskRuleCleanFragment : BaseVmFragment<FragmentDiskRuleCleanBinding>() {
    private val viewModel: DiskCleanViewModel by viewModels()
    val adapter = FullScanAdapter()
    /**
     * Created lazily and then kept, so the same dialog is shown and hidden on each clean.
     */
    private val progressDialog by lazy { ScanProgressDialog.newInstance("正在清理..", showPauseButton = false) }

    override fun getLayoutId(): Int = R.layout.fragment_disk_rule_clean

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setTitle(R.string.disk_clean_title)
        binding.list.adapter = adapter
        // The button's enabled state comes from adapter.selectedSize(), while its label uses the
        // size the listener is given.
        adapter.selectionListener = FullScanAdapter.SelectionListener { size ->
            binding.cleanButton.isEnabled = adapter.selectedSize() > 0
            binding.cleanButton.text = "${getString(R.string.clean_action)}($size)"
        }
        // Toggles made in the dialog come back through selectionChanged, so the button updates.
        adapter.onGroupClick = { group ->
            DiskCleanFileListDialog.show(childFragmentManager, group) { adapter.selectionChanged() }
        }
        binding.cleanButton.setOnClickListener { clean() }
        // Each new rule list replaces the adapter's groups, then calls selectionChanged so the
        // button matches the fresh selection.
        viewModel.rules.observe(viewLifecycleOwner) { rules ->
            binding.sizeText.text = rules.sumOf { it.size }.format()
            adapter.setGroups(rules)
            adapter.selectionChanged()
        }
        // The view model outlives the view, so returning to the screen reuses the earlier scan
        // instead of scanning again.
        if (viewModel.rules.value == null) viewModel.scan()
    }

    private fun clean() {
        val files = adapter.selectedFiles()
        progressDialog.showProgress(childFragmentManager)
        launch {
            withContext(Dispatchers.IO) { files.forEach { it.file.deleteRecursively() } }
            progressDialog.hideProgress()
            binding.resultContainer.visibility = View.VISIBLE
            childFragmentManager.beginTransaction().add(R.id.result_container, ResultFragment.newInstance(0xFF05))
                .commitAllowingStateLoss()
        }
    }
}
