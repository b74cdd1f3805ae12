package com.cyrilio.cleanercnv2.ui.fullscan

import com.kk.android.comvvmhelper.ui.BaseMultiLayoutAdapter
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewHolder
import g2.a_2

/** Rows of the full scan result. */
class FullScanAdapter : BaseMultiLayoutAdapter() {
    /** Told the formatted size of the selection whenever it changes. */
    fun interface SelectionListener {
        fun onSelectionChanged(selectedSize: String)
    }

    override fun G(data: a_2, holder: BaseRecyclerViewHolder, position: Int, viewType: Int) {}
}
