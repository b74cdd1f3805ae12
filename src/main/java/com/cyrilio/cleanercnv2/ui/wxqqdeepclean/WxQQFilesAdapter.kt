/*
 * setGroups flattens the groups into one list, and G picks the row kind from the holder's binding
 * class. Every check tap goes through toggle, which flips a flag, redraws every row and reports
 * the change to the owner.
 */
package com.cyrilio.cleanercnv2.ui.wxqqdeepclean

import com.bumptech.glide.Glide
import com.cyrilio.cleanercnv2.databinding.RecyclerWxQqDeepFileItemBinding
import com.cyrilio.cleanercnv2.databinding.RecyclerWxQqDeepImageGroupBinding
import com.cyrilio.cleanercnv2.databinding.RecyclerWxQqDeepImageItemBinding
import com.cyrilio.cleanercnv2.entity.JunkFile
import com.cyrilio.cleanercnv2.entity.JunkGroup
import com.cyrilio.cleanercnv2.ui.fullscan.bindJunkRow
import com.kk.android.comvvmhelper.ui.BaseMultiLayoutAdapter
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewHolder
import com.mera.supercleaner.R
import g2.a_2
import helpers.CheckBindings

/** Rows of a deep-clean kind: images by folder (a header that selects the folder, then its images), or file rows. */
class WxQQFilesAdapter(private val images: Boolean, private val onSelectionChanged: () -> Unit) : BaseMultiLayoutAdapter() {
    init {
        K(1, R.layout.recycler_wx_qq_deep_image_group)
        // The item layout paired with 2 depends on images; the category grid gives this type one
        // column in image mode.
        K(2, if (images) R.layout.recycler_wx_qq_deep_image_item else R.layout.recycler_wx_qq_deep_file_item)
    }

    /**
     * For groups A with files a1 and a2, and B with b1, image mode yields [A, a1, a2, B, b1] and
     * file mode yields [a1, a2, b1]. Headers appear only in image mode.
     */
    fun setGroups(groups: List<JunkGroup>) = I(if (images) groups.flatMap { listOf(it) + it.files } else groups.flatMap { it.files })

    private fun toggle(change: () -> Unit) {
        change()
        // Redraws all rows, not just the tapped one.
        notifyDataSetChanged()
        onSelectionChanged()
    }

    override fun G(data: a_2, holder: BaseRecyclerViewHolder, position: Int, viewType: Int) {
        when (val binding = holder.binding) {
            is RecyclerWxQqDeepImageGroupBinding -> (data as JunkGroup).let { group ->
                binding.name.text = "${group.name} (${group.files.size})"
                CheckBindings.setCheckedIcon(binding.checked, group.checked)
                // Flips only the group's own flag; the files' flags, which selectedFiles reads,
                // are not set here.
                binding.checked.setOnClickListener { toggle { group.checked = !group.checked } }
            }
            is RecyclerWxQqDeepImageItemBinding -> (data as JunkFile).let { file ->
                Glide.with(binding.image).load(file.file).into(binding.image)
                CheckBindings.setCheckedIcon(binding.checked, file.checked)
                binding.checked.setOnClickListener { toggle { file.checked = !file.checked } }
            }
            is RecyclerWxQqDeepFileItemBinding -> (data as JunkFile).let { file ->
                bindJunkRow(binding.name, binding.size, binding.checked, file.file.name, file.size, file.checked) {
                    toggle { file.checked = !file.checked }
                }
            }
        }
    }
}
