package com.cyrilio.cleanercnv2.ui.audiomanage

import com.cyrilio.cleanercnv2.databinding.RecyclerAudioListBinding
import com.cyrilio.cleanercnv2.entity.LocalAudioFile
import com.kk.android.comvvmhelper.ui.BaseMultiLayoutAdapter
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewHolder
import com.mera.supercleaner.R
import formatting.format
import g2.a_2
import helpers.CheckBindings

/** Rows of the audio list: title, singer and size; a tap selects or unselects the row. */
class AudioListAdapter : BaseMultiLayoutAdapter() {
    /** Told the total size of the selected files whenever the selection changes. */
    var onSelectionChanged: ((Long) -> Unit)? = null

    init {
        K(0, R.layout.recycler_audio_list)
    }

    override fun G(data: a_2, holder: BaseRecyclerViewHolder, position: Int, viewType: Int) {
        val audio = data as LocalAudioFile
        val binding = holder.b<RecyclerAudioListBinding>() ?: return
        binding.name.text = audio.title ?: audio.displayName
        binding.info.text = listOfNotNull(audio.singer, audio.size.format()).joinToString("  ")
        CheckBindings.setCheckedIcon(binding.checked, audio.checked)
        binding.root.setOnClickListener {
            audio.checked = !audio.checked
            CheckBindings.setCheckedIcon(binding.checked, audio.checked)
            onSelectionChanged?.invoke(selected().sumOf { it.size })
        }
    }

    fun selected(): List<LocalAudioFile> = q().filterIsInstance<LocalAudioFile>().filter { it.checked }
}
