package com.cyrilio.cleanercnv2.ui.audiomanage

import com.cyrilio.cleanercnv2.databinding.FragmentAudioManageBinding
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** The music manager screen. */
@AndroidEntryPoint
class AudioManageFragment : BaseVmFragment<FragmentAudioManageBinding>() {
    @Inject
    lateinit var adapter: AudioListAdapter

    override fun getLayoutId(): Int = R.layout.fragment_audio_manage
}
