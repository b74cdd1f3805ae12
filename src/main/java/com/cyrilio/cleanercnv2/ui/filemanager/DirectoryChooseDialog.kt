package com.cyrilio.cleanercnv2.ui.filemanager

import android.os.Bundle
import android.view.View
import com.cyrilio.cleanercnv2.databinding.DialogDirectoryChooseBinding
import com.kk.android.comvvmhelper.ui.BaseDialogFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** Chooses a target directory in the file manager. */
@AndroidEntryPoint
class DirectoryChooseDialog : BaseDialogFragment<DialogDirectoryChooseBinding>() {
    @Inject
    lateinit var adapter: DirectoryChooseAdapter

    override fun m(): Int = R.layout.dialog_directory_choose

    override fun l(view: View, savedInstanceState: Bundle?) {}
}
