/*
 * Shows each folder as its path relative to rootPath, which the directory chooser sets before
 * handing over the folders to list.
 */
package com.cyrilio.cleanercnv2.ui.filemanager

import com.cyrilio.cleanercnv2.databinding.RecyclerDirectoryItemBinding
import com.cyrilio.cleanercnv2.entity.FileTree
import com.kk.android.comvvmhelper.ui.BaseMultiLayoutAdapter
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewHolder
import com.mera.supercleaner.R
import g2.a_2

/** Rows of the directory chooser: each folder's path below the storage root. */
class DirectoryChooseAdapter : BaseMultiLayoutAdapter() {
    var rootPath = ""

    init {
        K(1, R.layout.recycler_directory_item)
    }

    override fun G(data: a_2, holder: BaseRecyclerViewHolder, position: Int, viewType: Int) {
        // The cast fails for any row data that is not a FileTree. Example: with rootPath
        // /storage/emulated/0, the folder /storage/emulated/0/DCIM shows as /DCIM, and the root
        // itself becomes an empty string, shown as /.
        holder.b<RecyclerDirectoryItemBinding>()?.name?.text = (data as FileTree).absPath.removePrefix(rootPath).ifEmpty { "/" }
    }
}
