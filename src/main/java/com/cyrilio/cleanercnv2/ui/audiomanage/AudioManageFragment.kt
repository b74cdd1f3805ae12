/*
 * Lists the device's audio files and keeps the delete button in step with the selected size the
 * adapter reports. On confirm it deletes each selected file's MediaStore entry, then searches
 * again.
 */
package com.cyrilio.cleanercnv2.ui.audiomanage

import android.content.ContentUris
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cyrilio.cleanercnv2.databinding.FragmentAudioManageBinding
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import dialogs.AlertDialogs
import formatting.format
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

/** The music manager screen: the device's audio files; the selected ones are deleted after a confirm. */
@AndroidEntryPoint
class AudioManageFragment : BaseVmFragment<FragmentAudioManageBinding>() {
    @Inject
    lateinit var adapter: AudioListAdapter

    private val viewModel: AudioManageViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_audio_manage

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.list.adapter = adapter
        // The adapter calls showSelected with the running total of selected bytes on each tap.
        adapter.onSelectionChanged = ::showSelected
        binding.deleteButton.setOnClickListener { deleteSelected() }
        viewModel.audioFiles.observe(viewLifecycleOwner) {
            adapter.I(it)
            // After each new list the button is reset to the zero state.
            showSelected(0L)
        }
        viewModel.findAudios()
    }

    private fun showSelected(size: Long) {
        // Zero bytes disables the button, and the label adds the formatted size only when the size
        // is not zero.
        binding.deleteButton.isEnabled = size > 0
        binding.deleteButton.text = if (size == 0L) "删除" else "删除(${size.format()})"
    }

    private fun deleteSelected() {
        // The selection is taken before the dialog opens, so the files deleted are the ones
        // checked when delete was tapped.
        val selected = adapter.selected()
        val resolver = requireContext().contentResolver
        AlertDialogs.alert(requireContext(), getString(R.string.delete_confirm), "温馨提示") {
            cancelButton(android.R.string.cancel) { }
            okButton(android.R.string.ok) {
                launch(Dispatchers.IO) {
                    selected.forEach {
                        // Each file is removed by its MediaStore id, and runCatching keeps one
                        // failed delete from stopping the rest.
                        runCatching { resolver.delete(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, it.id), null, null) }
                    }
                    viewModel.findAudios()
                }
            }
        }.show()
    }
}
