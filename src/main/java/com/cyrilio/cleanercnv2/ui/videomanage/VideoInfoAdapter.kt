/*
 * Shows video files grouped under VideoCleanGroup headers. A group can be expanded, checked as a
 * whole, or have single files checked. setGroups stores the groups, and rebuildItems flattens them
 * into one list, recording in groupRanges the first and last flat index of each group. Those
 * ranges map a clicked position back to its group, both for expanding and for syncing check state.
 * Check flags live on the group and child objects themselves, so they survive a rebuild, and each
 * check change reports the total checked size to the optional SelectionListener as formatted text.
 */
package com.cyrilio.cleanercnv2.ui.videomanage

import com.bumptech.glide.Glide
import com.cyrilio.cleanercnv2.databinding.RecyclerVideoGroupBinding
import com.cyrilio.cleanercnv2.databinding.RecyclerVideoInfoBinding
import com.cyrilio.cleanercnv2.entity.CustomCleanFileExt
import com.cyrilio.cleanercnv2.entity.VideoCleanGroup
import com.cyrilio.cleanercnv2.ui.fullscan.FullScanAdapter
import com.kk.android.comvvmhelper.ui.BaseMultiLayoutAdapter
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewHolder
import com.mera.supercleaner.R
import g2.a_2
import helpers.CheckBindings
import javax.inject.Inject
import formatting.FileSizeFormatter

class VideoInfoAdapter @Inject constructor() : BaseMultiLayoutAdapter() {
    /**
     * Each pair is the inclusive flat range of one group, header first. For group A expanded with
     * 3 children and group B collapsed, it holds (0,3) and (4,4).
     */
    val groupRanges = mutableListOf<Pair<Int, Int>>()
    /**
     * Kept so toggleGroupExpanded can flip a group by its index in groupRanges, which follows the
     * same order.
     */
    private var groups: List<VideoCleanGroup> = listOf()

    private var selectionListener: FullScanAdapter.SelectionListener? = null

    init {
        K(CHECKED_V_ITEM, R.layout.recycler_video_info)
        K(1, R.layout.recycler_video_group)
    }

    fun setSelectionListener(listener: FullScanAdapter.SelectionListener?) {
        this.selectionListener = listener
    }

    fun setGroups(list: List<VideoCleanGroup>) {
        this.groups = list
        rebuildItems()
    }

    private fun rebuildItems() {
        groupRanges.clear()
        val items = mutableListOf<a_2>()
        groups.forEach { group ->
            val startPos = items.size
            items.add(group)
            if (group.expanded) items.addAll(group.children)
            // For a collapsed group endPos equals startPos, since only the header was added.
            val endPos = items.size - 1
            groupRanges.add(startPos to endPos)
        }
        I(items)
    }

    override fun G(
        data: a_2,
        holder: BaseRecyclerViewHolder,
        position: Int,
        viewType: Int,
    ) {
        when (data) {
            is VideoCleanGroup -> {
                val binding = holder.b<RecyclerVideoGroupBinding>() ?: return
                binding.name.text = data.name
                Glide.with(binding.root.context)
                    .load(data.image)
                    .into(binding.image)
                CheckBindings.setCheckedIcon(binding.checked, data.checked)
                // Tapping the row toggles expansion, while tapping the check icon changes
                // selection instead.
                binding.root.setOnClickListener { toggleGroupExpanded(position) }
                binding.checked.setOnClickListener { view ->
                    // 此处先对组内所有项目全选或非全选
                    data.checked = !data.checked
                    CheckBindings.setCheckedIcon(binding.checked, data.checked)

                    // Every child follows the group's new state, including children hidden by a
                    // collapse, since they are read from data.children.
                    data.children.forEach {
                        it.checked = data.checked
                    }

                    val (start, end) = findRangeForPosition(position)
                    // The call takes a start and a count, so the range (4,7) becomes start 4 and
                    // count 4, redrawing the header and its visible children.
                    notifyItemRangeChanged(start, end - start + 1)
                    selectionListener?.onSelectionChanged(getSelectedSizeText())
                }
            }

            is CustomCleanFileExt -> {
                val binding = holder.b<RecyclerVideoInfoBinding>() ?: return
                binding.setItem(data)
                binding.size.text = FileSizeFormatter.format(data.size)

                if (data.fileTree.isNormalFile) {
                    Glide.with(binding.root.context).load(data.file)
                } else {
                    Glide.with(binding.root.context).load(data.fileTree.uri)
                }.placeholder(R.drawable.ic_file_mp4)
                    .into(binding.thumbnail)
                CheckBindings.setCheckedIcon(binding.checked, data.checked)
                binding.checked.setOnClickListener { view ->
                    data.checked = !data.checked
                    CheckBindings.setCheckedIcon(binding.checked, data.checked)

                    // 同步更新所属组的状态
                    val (start, end) = findRangeForPosition(position)
                    // The range start is the header index, so this finds the child's group. Its
                    // flag becomes true only when all of its children are checked.
                    q()[start].let { item ->
                        val parentGroup = if (item is VideoCleanGroup) item else null
                        if (parentGroup != null) {
                            parentGroup.checked = parentGroup.isGroupAllChecked()
                        }
                    }

                    selectionListener?.onSelectionChanged(getSelectedSizeText())
                    // Only the header is redrawn, because the child's own icon was already updated
                    // above.
                    notifyItemChanged(start)
                }
            }
        }
    }

    /**
     * 获取已选项目的文本描述
     */
    fun getSelectedSizeText(): String {
        // Sizes come from each group's children rather than from the rows, so a checked child
        // counts even when its group is collapsed.
        val allGroups = mutableListOf<VideoCleanGroup>()
        q().forEach { item ->
            if (item is VideoCleanGroup) allGroups.add(item)
        }

        var selectedSize = 0L
        allGroups.flatMap { it.children }.forEach {
            if (it.checked) selectedSize += it.size
        }
        return FileSizeFormatter.format(selectedSize)
    }

    /**
     * 检查当前组所有项目是否已选中
     */
    private fun VideoCleanGroup.isGroupAllChecked(): Boolean {
        // The set holds the distinct checked values. Two values mean a mix, so the result is
        // false; a single value such as {true} is returned as is.
        val conditions = children.map { it.checked }.toHashSet()
        return if (conditions.size > 1) false else conditions.first()
    }

    /**
     * 根据组项目位置找出该组的children项目范围
     */
    private fun findRangeForPosition(position: Int): Pair<Int, Int> {
        // Ranges never overlap, so at most one matches; first throws NoSuchElementException if
        // none contains the position.
        return groupRanges.first { (start, end) ->
            start <= position && end >= position
        }
    }

    fun getCheckedGroups(): List<VideoCleanGroup> {
        val checkedGroups = mutableListOf<VideoCleanGroup>()
        q().forEach {
            // A group is included by its own flag, which the child handler sets to true only when
            // every child is checked.
            if (it is VideoCleanGroup && it.checked) checkedGroups.add(it)
        }
        return checkedGroups
    }

    fun getCheckedChildren(): List<CustomCleanFileExt> {
        val checkedChildren = mutableListOf<CustomCleanFileExt>()
        q().forEach {
            if (it is VideoCleanGroup) {
                // Children are taken from each group directly, so checked files are returned even
                // when their group is collapsed.
                checkedChildren.addAll(it.children.filter { it.checked })
            }
        }
        return checkedChildren
    }

    fun toggleGroupExpanded(groupPos: Int) {
        val range = findRangeForPosition(groupPos)
        // The range's index equals the group's index in groups, because rebuildItems adds exactly
        // one range per group, in order.
        val groupIndex = groupRanges.indexOf(range)
        groups[groupIndex].expanded = !groups[groupIndex].expanded
        rebuildItems()
    }

    companion object {
        /**
         * View type for video rows, kept apart from the group type 1.
         */
        const val CHECKED_V_ITEM = 100
    }
}
