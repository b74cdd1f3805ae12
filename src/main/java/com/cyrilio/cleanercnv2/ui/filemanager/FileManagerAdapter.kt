/*
 * Shows FileTree entries with a name, a size-and-remark line and a checkbox that writes straight
 * into each entry's selected flag. The file manager reads the checked entries back through
 * selectedItems and clears them with resetSelection whenever it opens a folder. A single row can
 * be highlighted through setSelectedPosition.
 */
package com.cyrilio.cleanercnv2.ui.filemanager

import com.cyrilio.cleanercnv2.databinding.RecyclerFileManageItemBinding
import com.cyrilio.cleanercnv2.entity.FileTree
import com.kk.android.comvvmhelper.ui.BaseMultiLayoutAdapter
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewHolder
import com.mera.supercleaner.R
import formatting.format
import g2.a_2

/** Rows of the file manager: name, size and remark of each entry, its check, and the row marked when coming back. */
class FileManagerAdapter : BaseMultiLayoutAdapter() {
    /**
     * The value -1 matches no position, so no row is activated.
     */
    private var selectedPosition = -1

    init {
        K(1, R.layout.recycler_file_manage_item)
    }

    fun addItems(list: List<FileTree>) = J(list)

    /** Marks the row at [position] (-1 for none). */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        refresh()
    }

    /** Unchecks every entry. */
    fun resetSelection() {
        q().forEach { (it as FileTree).selected = false }
        refresh()
    }

    fun refresh() = notifyDataSetChanged()

    fun selectedItems(): List<FileTree> = q().map { it as FileTree }.filter { it.selected }

    override fun G(data: a_2, holder: BaseRecyclerViewHolder, position: Int, viewType: Int) {
        val tree = data as FileTree
        val binding = holder.b<RecyclerFileManageItemBinding>() ?: return
        binding.root.isActivated = position == selectedPosition
        // An entry's appName replaces its file name whenever it is not empty.
        binding.name.text = tree.appName.ifEmpty { tree.baseName }
        // trim removes the two-space gap when remarkHint is empty, leaving only the size text.
        binding.info.text = (tree.length.format() + "  " + tree.remarkHint).trim()
        // The old listener is removed before the check state is set, so a recycled row does not
        // fire it and write this entry's state into the entry it showed before.
        binding.check.setOnCheckedChangeListener(null)
        binding.check.isChecked = tree.selected
        binding.check.setOnCheckedChangeListener { _, checked -> tree.selected = checked }
    }
}
