package com.cyrilio.cleanercnv2.ui.filemanager

import com.cyrilio.cleanercnv2.databinding.FragmentFileManagerBinding
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The file manager screen. */
@AndroidEntryPoint
class FileManagerFragment : BaseVmFragment<FragmentFileManagerBinding>() {
    @Inject
    lateinit var adapter: FileManagerAdapter

    override fun getLayoutId(): Int = R.layout.fragment_file_manager
}
