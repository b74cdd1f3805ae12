/*
 * Lists every folder under the parent file manager's scanned root and, on a tap, passes the chosen
 * folder to the file manager's copy and closes.
 */
package com.cyrilio.cleanercnv2.ui.filemanager

import android.os.Bundle
import android.view.View
import bindingadapter.ListBindingAdapter
import com.cyrilio.cleanercnv2.databinding.DialogDirectoryChooseBinding
import com.cyrilio.cleanercnv2.entity.FileTree
import com.kk.android.comvvmhelper.ui.BaseDialogFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import scanning.ScanState
import javax.inject.Inject

/** Chooses the folder that the file manager (its parent) copies the checked entries into. */
@AndroidEntryPoint
class DirectoryChooseDialog : BaseDialogFragment<DialogDirectoryChooseBinding>() {
    @Inject
    lateinit var adapter: DirectoryChooseAdapter

    override fun m(): Int = R.layout.dialog_directory_choose

    override fun l(view: View, savedInstanceState: Bundle?) {
        // The cast fails unless the dialog is shown through a FileManagerFragment's
        // childFragmentManager, as copySelected does.
        val fileManager = parentFragment as FileManagerFragment
        // Until a scan has finished there is nothing to list, so the dialog closes at once.
        val root = fileManager.rootTree ?: return dismiss()
        adapter.rootPath = root.absPath
        // Only directories from the flattened tree are kept, so a file can never be picked as the
        // target.
        adapter.I(root.flatten().filter { it.isDirectory })
        ListBindingAdapter.bindAdapter(mBinding.list, adapter, ScanState { position, _ ->
            fileManager.copySelectedTo(adapter.p(position) as FileTree)
            // The dialog closes right after the copy is started, because copySelectedTo launches
            // it on the IO dispatcher and does not wait for it.
            dismiss()
        }, null, null)
    }
}
