package com.cyrilio.cleanercnv2.ui.diskclean

import android.os.Bundle
import android.view.View
import com.cyrilio.cleanercnv2.databinding.DialogDiskCleaFileListBinding
import com.kk.android.comvvmhelper.ui.BaseDialogFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Lists the files of one disk clean item. */
@AndroidEntryPoint
class DiskCleanFileListDialog : BaseDialogFragment<DialogDiskCleaFileListBinding>() {
    @Inject
    lateinit var adapter: DiskFilesAdapter

    override fun m(): Int = R.layout.dialog_disk_clea_file_list

    override fun l(view: View, savedInstanceState: Bundle?) {}
}
