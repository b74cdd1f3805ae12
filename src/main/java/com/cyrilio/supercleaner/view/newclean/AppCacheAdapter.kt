/*
 * Binds a three-level expandable list in which AppHeaderGroup rows hold AppGroupCache groups and
 * each group holds AppFileCache file rows. Selection is stored only in each file's safeDelete
 * flag. Group and header selectState values are reset from groupState() on every bind. Each select
 * click writes the new state down to the files, rebinds every row, and reports the new total
 * through selectionListener. setGroupSubItems fills a header once its groups are loaded and clears
 * its spinner. getSafeDeletePaths and getSelectedSizeText walk the same tree to collect the
 * selected paths and sum their sizes.
 */
package com.cyrilio.supercleaner.view.newclean

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.AbstractExpandableItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.cyrilio.base_module.utils.ScreenUtils
import com.mera.supercleaner.R.id
import com.cyrilio.supercleaner.entity.AppFileCache
import com.cyrilio.supercleaner.entity.AppGroupCache
import com.cyrilio.supercleaner.entity.AppHeaderGroup
import com.cyrilio.supercleaner.util.FileSizeFormatter
import com.cyrilio.supercleaner.util.newpart.dpToPx
import com.cyrilio.supercleaner.util.newpart.getFileSize
import com.cyrilio.supercleaner.util.newpart.setCompoundDrawable
import com.cyrilio.supercleaner.util.newpart.setCompoundDrawableRes
import com.cyrilio.supercleaner.widget.SquareImageView
import com.mera.supercleaner.R

class AppCacheAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(mutableListOf()) {

    /**
     * Setting this rebinds every row; onHeaderClick reads it, so headers expand only while it is
     * true.
     */
    var selectionMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Called with the formatted total size of the selected files after every select click on a
     * header, group or file.
     */
    var selectionListener: ((String) -> Unit)? = null
    init {
        // Maps item type codes to row layouts; the type each MultiItemEntity reports selects the
        // layout that convert receives.
        addItemType(65281, R.layout.recycler_app_cache_file)
        addItemType(65282, R.layout.recycler_app_cache_group)
        addItemType(65283, R.layout.recycler_app_cache_header)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        val itemView = helper.itemView
        when(item) {
            is AppFileCache -> {
                itemView.findViewById<TextView>(id.file_cache_name).apply {
                    // The name is fixed at 60% of the screen width; for example, a 1080 px wide
                    // screen gives 648 px.
                    layoutParams = RelativeLayout.LayoutParams(
                        (ScreenUtils.getScreenWidth(itemView.context) * 0.6).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        addRule(RelativeLayout.CENTER_VERTICAL)
                    }
                }
                itemView.findViewById<TextView>(id.file_cache_name).setCompoundDrawable(item.icon, dpToPx(itemView, 20f), dpToPx(itemView, 8f))
                // A directory shows its full absolute path, and a plain file shows only its name.
                itemView.findViewById<TextView>(id.file_cache_name).text = if (item.cacheFile.isDirectory) {
                    item.cacheFile.absolutePath
                } else {
                    item.cacheFile.name
                }
                itemView.findViewById<TextView>(id.file_cache_size).text = FileSizeFormatter.formatSize(item.cacheFile.getFileSize())

                // A file with safeDelete true shows icon state 0 (selected); false shows 2
                // (unselected).
                updateSelectIcon(itemView.findViewById(id.file_cache_selected), if (item.safeDelete) 0 else 2)
                itemView.findViewById<SquareImageView>(id.file_cache_selected).setOnClickListener { view ->
                    onFileSelectClick(item, this, itemView, view)
                }
            }
            is AppGroupCache -> {
                // Refreshed on every bind, so the group icon follows file toggles made since the
                // last bind.
                item.selectState = item.groupState()

                itemView.findViewById<TextView>(id.group_cache_description).setCompoundDrawable(item.icon, dpToPx(itemView, 32f), dpToPx(itemView, 8f))
                itemView.findViewById<TextView>(id.group_cache_description).text = item.groupDescription
                itemView.findViewById<TextView>(id.group_cache_size).text = FileSizeFormatter.formatSize(item.totalGroupSize())
                updateSelectIcon(itemView.findViewById(id.group_cache_selected), item.selectState)

                // Listeners are set again on every bind because view holders are reused; each
                // lambda captures the item bound now.
                itemView.setOnClickListener { view ->
                    onGroupClick(item, helper, this, view)
                }
                itemView.findViewById<SquareImageView>(id.group_cache_selected).setOnClickListener { view ->
                    onGroupSelectClick(item, this, itemView, view)
                }
            }
            is AppHeaderGroup -> {
                item.selectState = item.groupState()
                // INVISIBLE rather than GONE keeps both views' space in the layout while they
                // swap.
                if (item.loadingState) {
                    itemView.findViewById<ProgressBar>(id.state_loading).visibility = View.VISIBLE
                    itemView.findViewById<LinearLayout>(id.state_result).visibility = View.INVISIBLE
                } else {
                    itemView.findViewById<ProgressBar>(id.state_loading).visibility = View.INVISIBLE
                    itemView.findViewById<LinearLayout>(id.state_result).visibility = View.VISIBLE
                }
                updateArrow(itemView.findViewById(id.header_description), item)
                itemView.findViewById<TextView>(id.header_description).text = item.headerTitle
                updateSelectIcon(itemView.findViewById(id.header_selected), item.selectState)
                // A header with no groups shows "0 B"; otherwise it shows the formatted
                // groupSize() after the fixed prefix.
                itemView.findViewById<TextView>(id.header_size).text = if (item.subItems.isEmpty()) {
                    "0 B"
                } else {
                    "已选 ${FileSizeFormatter.formatSize(item.groupSize())}"
                }
                // Headers with no groups get the disabled background color.
                itemView.findViewById<LinearLayout>(id.header_root).setBackgroundResource(if (item.subItems.isEmpty()) R.color.color_disabled else R.color.color_page_default)

                itemView.setOnClickListener { view ->
                    onHeaderClick(this, item, helper, itemView, view)
                }
                itemView.findViewById<SquareImageView>(id.header_selected).setOnClickListener { view ->
                    onHeaderSelectClick(item, this, itemView, view)
                }
            }
        }
    }

    private fun onHeaderClick(adapter: AppCacheAdapter, item: MultiItemEntity, helper: BaseViewHolder, itemView: View, view: View) {
        // A click does nothing outside selection mode, while the header is still loading, or when
        // it has no groups.
        if (!adapter.selectionMode) return
        item as AppHeaderGroup
        if (item.loadingState) return

        val subItems = item.subItems
        if (subItems.isNullOrEmpty()) return

        // adapterPosition is read at click time, so it stays correct after rows above have
        // expanded or collapsed since binding.
        val pos = helper.adapterPosition
        if (item.isExpanded) {
            adapter.collapse(pos)
        } else {
            adapter.expand(pos)
        }
        // The arrow is redrawn here after the toggle, reading the item's isExpanded state.
        updateArrow(itemView.findViewById(id.header_description), item)
    }

    private fun onHeaderSelectClick(item: MultiItemEntity, adapter: AppCacheAdapter, itemView: View, view: View) {
        item as AppHeaderGroup
        val subItems = item.subItems
        if (subItems.isNullOrEmpty()) return

        // Selected (0) becomes unselected (2); unselected or partly selected becomes selected (0).
        // For example, a partial state of 1 turns into 0.
        item.selectState = if (item.selectState == 0) 2 else 0

        updateSelectIcon(itemView.findViewById(id.header_selected), item.selectState)

        // The new state is written to every file in every group, since files hold the only stored
        // selection.
        for (groupCache in item.subItems) {
            for (fileCache in groupCache.subItems) {
                fileCache.safeDelete = item.selectState == 0
            }
        }
        // A full rebind lets group and file rows recompute and redraw their icons from the updated
        // files.
        adapter.notifyDataSetChanged()
        adapter.selectionListener?.invoke(adapter.getSelectedSizeText())
    }

    private fun onGroupClick(item: MultiItemEntity, helper: BaseViewHolder, adapter: AppCacheAdapter, view: View) {
        item as AppGroupCache
        val subItems = item.subItems
        if (subItems.isNullOrEmpty()) return

        // Unlike headers, groups expand and collapse whether or not selectionMode is on.
        val pos = helper.adapterPosition
        if (item.isExpanded) {
            adapter.collapse(pos)
        } else {
            adapter.expand(pos)
        }
    }

    private fun onGroupSelectClick(item: MultiItemEntity, adapter: AppCacheAdapter, itemView: View, view: View) {
        item as AppGroupCache
        val subItems = item.subItems
        if (subItems.isNullOrEmpty()) return

        // This uses the same toggle as headers: 0 becomes 2, and any other value becomes 0.
        item.selectState = if (item.selectState == 0) 2 else 0

        updateSelectIcon(itemView.findViewById(id.group_cache_selected), item.selectState)

        for (fileCache in item.subItems) {
            fileCache.safeDelete = item.selectState == 0
        }
        adapter.notifyDataSetChanged()
        adapter.selectionListener?.invoke(adapter.getSelectedSizeText())
    }

    private fun onFileSelectClick(item: MultiItemEntity, adapter: AppCacheAdapter, itemView: View, view: View) {
        item as AppFileCache
        // Only this file flips; its group's and header's icons catch up on the rebind through
        // groupState().
        item.safeDelete = !item.safeDelete

        updateSelectIcon(itemView.findViewById(id.file_cache_selected), if (item.safeDelete) 0 else 2)

        adapter.notifyDataSetChanged()
        adapter.selectionListener?.invoke(adapter.getSelectedSizeText())
    }

    fun setGroupSubItems(
        pos: Int,
        subItems: MutableList<AppGroupCache>
    ) {
        // pos must be a valid index into data, or the lookup throws; a row that is not a header is
        // left untouched.
        val header = data[pos]
        if (header is AppHeaderGroup) {
            header.loadingState = false
            // The whole group list is replaced, and only the header row is redrawn. The groups
            // show as rows once the header is expanded.
            header.subItems = subItems

            notifyItemChanged(pos)
        }
    }

    private fun updateArrow(textView: TextView, item: AbstractExpandableItem<*>) {
        // Shows the down arrow when expanded and the right arrow when collapsed.
        textView.setCompoundDrawableRes(if (item.isExpanded) {
            R.drawable.ic_arrow_down_group
        } else {
            R.drawable.ic_arrow_right
        },
            dpToPx(textView, 16f),
            dpToPx(textView, 4f)
        )
    }

    // 0 = selected, 2 = unselected, anything else = partly selected
    private fun updateSelectIcon(iconView: SquareImageView, select: Int) {
        // Glide loads the chosen drawable into the reused view, replacing the icon it showed
        // before.
        Glide.with(iconView.context).load(when(select) {
            0 -> R.drawable.blue_selected
            2 -> R.drawable.blue_unselected
            else -> R.drawable.blue_selected_part
        }).into(iconView)
    }

    /**
     * Walks every row in data and collects the absolute paths of files whose safeDelete is true.
     */
    fun getSafeDeletePaths(): List<String> {
        return arrayListOf<String>().apply {
            for (item in data) {
                // A header contributes all of its groups, and a group row contributes itself. File
                // rows and other rows are skipped by continue.
                val groups = if (item is AppHeaderGroup) item.subItems else if (item is AppGroupCache) listOf(item) else continue
                for (group in groups) {
                    for (file in group.subItems) {
                        if (file.safeDelete) {
                            add(file.cacheFile.absolutePath)
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same walk as getSafeDeletePaths. For example, selected files of 1024 and 2048 bytes
     * give a sum of 3072 before formatting.
     */
    fun getSelectedSizeText(): String {
        var sum = 0L
        for (item in data) {
            val groups = if (item is AppHeaderGroup) item.subItems else if (item is AppGroupCache) listOf(item) else continue
            for (group in groups) {
                for (file in group.subItems) {
                    if (file.safeDelete) {
                        sum += file.cacheFile.getFileSize()
                    }
                }
            }
        }
        // With nothing selected, the sum stays 0 and is formatted as such.
        return FileSizeFormatter.formatSize(sum)
    }
}
