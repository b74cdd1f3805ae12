/*
 * Lists the device's videos from the media store, grouped by app folder pattern, and deletes the
 * checked ones. initView wires the list and the clear button, then calls load. load queries the
 * media store on the IO dispatcher and hands the groups to the adapter. deleteChecked deletes
 * through the content resolver and calls load again, so the list shows only what is left.
 */
package com.cyrilio.cleanercnv2.ui.videomanage

import android.content.ContentUris
import android.os.Bundle
import android.provider.MediaStore.Video.Media
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.cyrilio.cleanercnv2.databinding.FragmentVideoManageBinding
import com.cyrilio.cleanercnv2.entity.CustomCleanFileExt
import com.cyrilio.cleanercnv2.entity.FileTree
import com.cyrilio.cleanercnv2.entity.VideoCleanGroup
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import javax.inject.Inject

/** The short video clean screen: the media store's videos grouped by the app whose folder holds them. */
@AndroidEntryPoint
class VideoManageFragment : BaseVmFragment<FragmentVideoManageBinding>() {
    @Inject
    lateinit var adapter: VideoInfoAdapter

    override fun getLayoutId(): Int = R.layout.fragment_video_manage

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.list.adapter = adapter
        adapter.setSelectionListener { binding.clearButton.text = "清理($it)" }
        binding.clearButton.setOnClickListener { deleteChecked() }
        load()
    }

    private fun load() = launch {
        val resolver = requireContext().contentResolver
        val videos = withContext(Dispatchers.IO) {
            val rows = mutableListOf<CustomCleanFileExt>()
            // The projection order fixes the column indexes read below (0 id, 1 path, 2 display
            // name, 3 size); a null cursor leaves the list empty.
            resolver.query(Media.EXTERNAL_CONTENT_URI, arrayOf(Media._ID, Media.DATA, Media.DISPLAY_NAME, Media.SIZE), null, null, null)?.use {
                while (it.moveToNext()) {
                    // The content uri is built from the row id, so deletion goes through the
                    // content resolver and not through the file path.
                    val tree = FileTree(File(it.getString(1)), uri = ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, it.getLong(0)))
                    tree.baseName = it.getString(2) ?: tree.name
                    tree.length = it.getLong(3)
                    rows.add(CustomCleanFileExt(tree))
                }
            }
            rows
        }
        // A video is tested against every app's pattern anywhere in its path, so it can land in
        // more than one group. Apps with no match give null and are dropped: three matching videos
        // under one app yield a single group of three.
        adapter.setGroups(APPS.mapNotNull { (name, image, folder) ->
            videos.filter { folder.containsMatchIn(it.file.path) }.takeIf { it.isNotEmpty() }?.let { VideoCleanGroup(name, image, it) }
        })
        binding.clearButton.text = "清理(${adapter.getSelectedSizeText()})"
    }

    private fun deleteChecked() {
        val checked = adapter.getCheckedChildren()
        // An empty selection only shows a toast; no job is started.
        if (checked.isEmpty()) {
            Toast.makeText(requireContext(), "请选择需要清理的视频", Toast.LENGTH_SHORT).show()
            return
        }
        val resolver = requireContext().contentResolver
        launch {
            // runCatching wraps each delete, including the uri!! check, so a failing row is
            // skipped and the rest are still deleted.
            withContext(Dispatchers.IO) { checked.forEach { runCatching { resolver.delete(it.fileTree.uri!!, null, null) } } }
            Toast.makeText(requireContext(), "清理成功", Toast.LENGTH_SHORT).show()
            load()
        }
    }

    companion object {
        /** The short video apps: name, icon, and the folder names their videos lie under. */
        private val APPS = listOf(
            Triple("抖音", R.drawable.ic_video_douyin, Regex("com\\.ss\\.android\\.ugc\\.aweme|/douyin/", RegexOption.IGNORE_CASE)),
            Triple("快手", R.drawable.ic_video_kuaishou, Regex("com\\.smile\\.gifmaker|/kuaishou/", RegexOption.IGNORE_CASE)),
            Triple("西瓜视频", R.drawable.ic_video_xigua, Regex("com\\.ss\\.android\\.article\\.video|/xigua/", RegexOption.IGNORE_CASE)),
            Triple("微视", R.drawable.ic_video_weishi, Regex("com\\.tencent\\.weishi|/weishi/", RegexOption.IGNORE_CASE)),
        )
    }
}
