/*
 * load walks every root that JunkRules.chatFiles gives for this kind, on the IO dispatcher. It
 * groups the files by parent folder with nothing checked, hands them to the adapter and asks the
 * parent WxQQDeepCleanFragment to refresh its button. selectedFiles reads the same groups, so it
 * is empty until the first load finishes.
 */
package com.cyrilio.cleanercnv2.ui.wxqqdeepclean

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.cyrilio.cleanercnv2.databinding.FragmentWxQqCategoryBinding
import com.cyrilio.cleanercnv2.entity.JunkFile
import com.cyrilio.cleanercnv2.entity.JunkGroup
import com.cyrilio.cleanercnv2.ui.diskclean.JunkRules
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** One kind of the chat app's files (images shown by folder in a grid), none selected at first. */
@AndroidEntryPoint
class WxQQCategoryFragment : BaseVmFragment<FragmentWxQqCategoryBinding>() {
    companion object {
        fun newInstance(wxTask: Boolean, kind: String, images: Boolean) = WxQQCategoryFragment().apply {
            arguments = bundleOf("wxTask" to wxTask, "kind" to kind, "images" to images)
        }
    }

    private val images by lazy { requireArguments().getBoolean("images") }
    /**
     * The callback looks up the parent on each call; outside a WxQQDeepCleanFragment it does
     * nothing.
     */
    val adapter by lazy { WxQQFilesAdapter(images) { (parentFragment as? WxQQDeepCleanFragment)?.updateClearButton() } }
    private var groups: List<JunkGroup> = emptyList()

    override fun getLayoutId(): Int = R.layout.fragment_wx_qq_category

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.list.layoutManager = GridLayoutManager(requireContext(), 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Out of three spans, an image item (type 2 in image mode) takes one, so three
                // share a row; headers, and every row in file mode, take all three.
                override fun getSpanSize(position: Int) = if (images && adapter.getItemViewType(position) == 2) 1 else 3
            }
        }
        binding.list.adapter = adapter
        load()
    }

    /** Loads the files of this kind, by folder. */
    fun load() {
        launch {
            val args = requireArguments()
            groups = withContext(Dispatchers.IO) {
                // A kind with no entry gives no roots and an empty list. Files are grouped by
                // folder, and each group is named by the folder's name alone.
                JunkRules.chatFiles(args.getBoolean("wxTask"), false)[args.getString("kind")].orEmpty()
                    .flatMap { root -> root.walk().filter { it.isFile }.toList() }
                    .groupBy { it.parentFile!! }
                    .map { (dir, files) -> JunkGroup(dir.name, files.map { JunkFile(it, false) }) }
            }
            adapter.setGroups(groups)
            (parentFragment as? WxQQDeepCleanFragment)?.updateClearButton()
        }
    }

    fun selectedFiles(): List<JunkFile> = groups.flatMap { it.files }.filter { it.checked }
}
