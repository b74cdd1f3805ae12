package com.cyrilio.cleanercnv2.ui.videomanage

import com.cyrilio.cleanercnv2.databinding.FragmentVideoManageBinding
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The short video clean screen. */
@AndroidEntryPoint
class VideoManageFragment : BaseVmFragment<FragmentVideoManageBinding>() {
    @Inject
    lateinit var adapter: VideoInfoAdapter

    override fun getLayoutId(): Int = R.layout.fragment_video_manage
}
