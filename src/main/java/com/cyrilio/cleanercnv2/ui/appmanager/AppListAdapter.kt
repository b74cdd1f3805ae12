/*
 * Binds each app manager row from an AppListViewModel.AppInfo: its icon, its label and its package
 * file size, formatted.
 */
package com.cyrilio.cleanercnv2.ui.appmanager

import com.cyrilio.cleanercnv2.databinding.RecyclerAppListItemBinding
import com.kk.android.comvvmhelper.ui.BaseMultiLayoutAdapter
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewHolder
import com.mera.supercleaner.R
import formatting.format
import g2.a_2

/** Rows of the app list: icon, name and size of each app. */
class AppListAdapter : BaseMultiLayoutAdapter() {
    init {
        K(1, R.layout.recycler_app_list_item)
    }

    override fun G(data: a_2, holder: BaseRecyclerViewHolder, position: Int, viewType: Int) {
        // Every item must be an AppInfo, since the cast throws otherwise.
        val app = data as AppListViewModel.AppInfo
        val binding = holder.b<RecyclerAppListItemBinding>() ?: return
        binding.icon.setImageDrawable(app.icon)
        binding.name.text = app.appName
        // The size is the package file's byte length, and 0 when the app has no source path.
        binding.size.text = app.size.format()
    }
}
