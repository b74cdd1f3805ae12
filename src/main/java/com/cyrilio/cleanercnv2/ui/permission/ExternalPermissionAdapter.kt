package com.cyrilio.cleanercnv2.ui.permission

import com.kk.android.comvvmhelper.ui.BaseMultiLayoutAdapter
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewHolder
import g2.a_2

/** Rows of the external permission dialog. */
class ExternalPermissionAdapter : BaseMultiLayoutAdapter() {
    override fun G(data: a_2, holder: BaseRecyclerViewHolder, position: Int, viewType: Int) {}
}
