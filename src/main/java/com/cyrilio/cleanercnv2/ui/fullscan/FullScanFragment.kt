/*
 * Walks storage on the IO dispatcher and groups files by the kind JunkRules gives them, updating
 * the shown path and the running total at most about every 50 ms. The walk ends when it is
 * complete or when the scanning flag is cleared, either by the action button or when the view is
 * destroyed. The groups then go to the adapter, and the button switches from stopping to cleaning.
 * Cleaning deletes the checked files off the main thread, then adds the result fragment.
 */
package com.cyrilio.cleanercnv2.ui.fullscan

import android.os.Bundle
import android.os.Environment
import android.view.View
import com.cyrilio.cleanercnv2.databinding.FragmentFullScanBinding
import com.cyrilio.cleanercnv2.entity.JunkFile
import com.cyrilio.cleanercnv2.entity.JunkGroup
import com.cyrilio.cleanercnv2.ui.diskclean.JunkRules
import com.cyrilio.cleanercnv2.ui.result.ResultFragment
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import formatting.format
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The full scan: walks storage showing the file being scanned and the junk size growing, lists the
 * junk by kind with selection (APKs not selected), and its action button stops the scan, then cleans
 * the selected files and shows the result.
 */
@AndroidEntryPoint
class FullScanFragment : BaseVmFragment<FragmentFullScanBinding>() {
    @Inject
    lateinit var adapter: FullScanAdapter

    /**
     * This flag is read by the IO walk and written on the main thread. It starts true, so the
     * first action click means stop.
     */
    @Volatile
    private var scanning = true

    override fun getLayoutId(): Int = R.layout.fragment_full_scan

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.setFragment(this)
        binding.setAdapter(adapter)
        binding.toolbar.setTitle(R.string.full_scan_title)
        binding.actionButton.setText(R.string.stop_scan)
        // The listener receives the formatted size but checks the raw size as well, so the button
        // is disabled whenever nothing is selected.
        adapter.selectionListener = FullScanAdapter.SelectionListener { size ->
            binding.actionButton.isEnabled = adapter.selectedSize() > 0
            binding.actionButton.text = "${getString(R.string.clean_action)}($size)"
        }
        binding.waveView.start()
        launch { scan() }
    }

    private suspend fun scan() {
        // linkedMapOf keeps the kinds in the order they are first found, and that becomes the
        // order of the groups.
        val found = linkedMapOf<String, MutableList<JunkFile>>()
        var total = 0L
        // Starting at 0 makes the first file show at once.
        var shownAt = 0L
        withContext(Dispatchers.IO) {
            for (file in Environment.getExternalStorageDirectory().walk()) {
                // The flag is checked once per file, so a stop ends the walk at the next file and
                // what was found so far is still listed.
                if (!scanning) break
                if (!file.isFile) continue
                JunkRules.kindOf(file)?.let { kind ->
                    found.getOrPut(kind) { mutableListOf() } += JunkFile(file, kind != "安装包")
                    total += file.length()
                }
                // Example: last shown at 1000 ms, a file reached at 1030 ms is skipped (30 ms) and
                // one at 1060 ms is shown (60 ms).
                if (System.currentTimeMillis() - shownAt > 50) {
                    shownAt = System.currentTimeMillis()
                    withContext(Dispatchers.Main) { showProgress(file, total) }
                }
            }
        }
        // The flag is also cleared after a complete walk, so the next action click cleans rather
        // than stops.
        scanning = false
        binding.waveView.stop()
        binding.scanningFileText.text = ""
        binding.cacheSizeText.text = total.format()
        adapter.setGroups(found.map { (kind, files) -> JunkGroup(kind, files) })
        // This is called after setGroups so the listener relabels the button with the clean action
        // and the initial selected size.
        adapter.selectionChanged()
    }

    private fun showProgress(file: File, total: Long) {
        binding.scanningFileText.text = file.path
        binding.cacheSizeText.text = total.format()
    }

    /** The action button's click (bound in fragment_full_scan): stops the scan, or cleans the selection. */
    fun onActionClick() {
        if (scanning) {
            scanning = false
            return
        }
        val files = adapter.selectedFiles()
        if (files.isEmpty()) return
        // The button is disabled before launching, so a second tap cannot start another deletion.
        binding.actionButton.isEnabled = false
        launch {
            withContext(Dispatchers.IO) { files.forEach { it.file.delete() } }
            binding.resultContainer.visibility = View.VISIBLE
            // commitAllowingStateLoss lets the add go through even if state was saved while the
            // deletion ran.
            childFragmentManager.beginTransaction().add(R.id.clean_result, ResultFragment.newInstance(0xFF05))
                .commitAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        // Clearing the flag ends a walk that is still running at its next file.
        scanning = false
        binding.waveView.stop()
        super.onDestroyView()
    }
}
