/*
 * Shows one JunkGroup's files in a dialog. show() hands the group and the callback to a new
 * instance before showing it, and each row toggle in DiskFilesAdapter is passed on to the caller
 * so it can recount.
 */
package com.cyrilio.cleanercnv2.ui.diskclean

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.cyrilio.cleanercnv2.databinding.DialogDiskCleaFileListBinding
import com.cyrilio.cleanercnv2.entity.JunkGroup
import com.kk.android.comvvmhelper.ui.BaseDialogFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Lists the files of one disk clean group, each with its check; [onSelectionChanged] hears the changes. */
@AndroidEntryPoint
class DiskCleanFileListDialog : BaseDialogFragment<DialogDiskCleaFileListBinding>() {
    companion object {
        fun show(fm: FragmentManager, group: JunkGroup, onSelectionChanged: () -> Unit) = DiskCleanFileListDialog().also {
            it.group = group
            it.onSelectionChanged = onSelectionChanged
            it.show(fm, "disk_files")
        }
    }

    @Inject
    lateinit var adapter: DiskFilesAdapter

    private var group: JunkGroup? = null
    private var onSelectionChanged: (() -> Unit)? = null

    override fun m(): Int = R.layout.dialog_disk_clea_file_list

    override fun l(view: View, savedInstanceState: Bundle?) {
        // Without a group there is nothing to list, so the dialog closes at once.
        val group = group ?: return dismiss()
        mBinding.title.text = group.name
        mBinding.list.adapter = adapter
        // The adapter's callback is wrapped, so when onSelectionChanged is null the event is
        // simply dropped.
        adapter.onSelectionChanged = { onSelectionChanged?.invoke() }
        adapter.I(group.files)
    }
}
