package com.cyrilio.cleanercnv2.ui.filemanager

import com.kk.android.comvvmhelper.ui.BaseMultiLayoutAdapter
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewHolder
import g2.a_2

/** Rows of the directory chooser. */
class DirectoryChooseAdapter : BaseMultiLayoutAdapter() {
    override fun G(data: a_2, holder: BaseRecyclerViewHolder, position: Int, viewType: Int) {}
}
