/*
 * Binds each item as a JunkGroup. Tapping a row flips the group's checked flag, redraws only that
 * row and calls onSelectionChanged.
 */
package com.cyrilio.cleanercnv2.ui.wxqqclean

import com.cyrilio.cleanercnv2.databinding.RecyclerWxQqCleanItemBinding
import com.cyrilio.cleanercnv2.entity.JunkFile
import com.cyrilio.cleanercnv2.entity.JunkGroup
import com.cyrilio.cleanercnv2.ui.fullscan.bindJunkRow
import com.kk.android.comvvmhelper.ui.BaseMultiLayoutAdapter
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewHolder
import com.mera.supercleaner.R
import g2.a_2

/** Rows of the WeChat/QQ clean list: one per cache group, with its size and check. */
class WxQQCleanAdapter : BaseMultiLayoutAdapter() {
    var onSelectionChanged: (() -> Unit)? = null

    init {
        K(1, R.layout.recycler_wx_qq_clean_item)
    }

    /**
     * Casts every element of q() to JunkGroup and keeps the files whose own checked flag is set;
     * the group's flag is not read here.
     */
    fun selectedFiles(): List<JunkFile> = q().flatMap { (it as JunkGroup).files }.filter { it.checked }

    override fun G(data: a_2, holder: BaseRecyclerViewHolder, position: Int, viewType: Int) {
        val group = data as JunkGroup
        // Returns early when holder.b gives no binding of this type.
        val binding = holder.b<RecyclerWxQqCleanItemBinding>() ?: return
        bindJunkRow(binding.name, binding.size, binding.checked, group.name, group.size, group.checked) {
            group.checked = !group.checked
            notifyItemChanged(position)
            onSelectionChanged?.invoke()
        }
    }
}
