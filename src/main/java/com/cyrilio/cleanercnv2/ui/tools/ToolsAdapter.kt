/*
 * Binds two kinds of rows: section headers (ToolsParentItem) and tool entries (ToolsChildItem). It
 * picks the binding from the runtime type of each data item, not from viewType. Headers hide their
 * top gap only at row 0. Tool entries load their icon through Glide and hide their divider when
 * they close a section.
 */
package com.cyrilio.cleanercnv2.ui.tools

import android.view.View
import com.bumptech.glide.Glide
import com.cyrilio.cleanercnv2.databinding.RecyclerToolsChildBinding
import com.cyrilio.cleanercnv2.databinding.RecyclerToolsParentBinding
import com.cyrilio.cleanercnv2.entity.ToolsChildItem
import com.cyrilio.cleanercnv2.entity.ToolsParentItem
import com.kk.android.comvvmhelper.ui.BaseMultiLayoutAdapter
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewHolder
import com.mera.supercleaner.R
import g2.a_2

class ToolsAdapter : BaseMultiLayoutAdapter() {
    init {
        K(1, R.layout.recycler_tools_parent)
        K(2, R.layout.recycler_tools_child)
    }

    override fun G(
        data: a_2,
        holder: BaseRecyclerViewHolder,
        position: Int,
        viewType: Int
    ) {
        when (data) {
            is ToolsParentItem -> {
                val binding = holder.b<RecyclerToolsParentBinding>()
                // If the holder yields no binding of the expected type, the row is left unbound.
                binding ?: return
                binding.setItem(data)
                // Row 0 needs no gap above it, while every later header gets one to separate it
                // from the section before.
                if (position == 0) {
                    binding.parentGap.visibility = View.GONE
                } else {
                    binding.parentGap.visibility = View.VISIBLE
                }
            }

            is ToolsChildItem -> {
                val binding = holder.b<RecyclerToolsChildBinding>()
                binding ?: return
                binding.setItem(data)
                Glide.with(binding.root.context)
                    .load(data.iconRes)
                    .into(binding.icon)
                // Hide the divider on the last child of each section
                if (position < itemCount - 1 && q()[position + 1] is ToolsParentItem
                    || position == itemCount - 1
                ) {
                    // && binds tighter than ||, so the divider hides when the next entry in q() is
                    // a header or this is the final row. With the fragment's nine-item list, rows
                    // 2 and 8 hide it, while rows 1 and 4 to 7 show it.
                    binding.toolsChildDiv.visibility = View.INVISIBLE
                } else {
                    binding.toolsChildDiv.visibility = View.VISIBLE
                }
            }
        }
    }
}
