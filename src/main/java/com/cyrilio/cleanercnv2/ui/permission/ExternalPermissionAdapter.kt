/*
 * Fills one row per ExternalPermission with the app's icon, its label, and a grant state that
 * StorageAccessHelper reports for that package.
 */
package com.cyrilio.cleanercnv2.ui.permission

import com.cyrilio.cleanercnv2.databinding.RecyclerExternalPermissionBinding
import com.cyrilio.supercleaner.util.AppIconHelper
import com.kk.android.comvvmhelper.ui.BaseMultiLayoutAdapter
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewHolder
import com.mera.supercleaner.R
import g2.a_2
import util.StorageAccessHelper

/** Rows of apps whose data folder access can be asked for: icon, name and whether it is granted. */
class ExternalPermissionAdapter : BaseMultiLayoutAdapter() {
    init {
        K(1, R.layout.recycler_external_permission)
    }

    override fun G(data: a_2, holder: BaseRecyclerViewHolder, position: Int, viewType: Int) {
        val item = data as ExternalPermission
        val binding = holder.b<RecyclerExternalPermissionBinding>() ?: return
        val context = binding.root.context
        binding.icon.setImageDrawable(AppIconHelper.getAppIcon(context, item.packageName))
        binding.name.text = item.appName
        // The state is read on every bind, so a row reflects a newly saved grant only once it is
        // bound again.
        binding.state.text = if (StorageAccessHelper.hasAccess(context, item.packageName)) "已授权" else "未授权"
    }
}
