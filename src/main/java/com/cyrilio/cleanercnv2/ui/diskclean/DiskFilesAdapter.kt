/*
 * Binds each JunkFile row through the shared bindJunkRow helper. A toggle flips the file's checked
 * flag, redraws that row and then tells the owner.
 */
package com.cyrilio.cleanercnv2.ui.diskclean

import com.cyrilio.cleanercnv2.databinding.RecyclerDiskListFileBinding
import com.cyrilio.cleanercnv2.entity.JunkFile
import com.cyrilio.cleanercnv2.ui.fullscan.bindJunkRow
import com.kk.android.comvvmhelper.ui.BaseMultiLayoutAdapter
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewHolder
import com.mera.supercleaner.R
import g2.a_2

/** Rows of the disk clean file list: a file, its size and its check. */
class DiskFilesAdapter : BaseMultiLayoutAdapter() {
    var onSelectionChanged: (() -> Unit)? = null

    init {
        K(2, R.layout.recycler_disk_list_file)
    }

    override fun G(data: a_2, holder: BaseRecyclerViewHolder, position: Int, viewType: Int) {
        val file = data as JunkFile
        val binding = holder.b<RecyclerDiskListFileBinding>() ?: return
        bindJunkRow(binding.name, binding.size, binding.checked, file.file.name, file.size, file.checked) {
            file.checked = !file.checked
            // Only this position is redrawn, so the row shows its new check from the updated flag.
            notifyItemChanged(position)
            // The listener gets no arguments and has to recount the selection itself.
            onSelectionChanged?.invoke()
        }
    }
}
