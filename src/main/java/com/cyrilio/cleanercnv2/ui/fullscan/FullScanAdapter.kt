package com.cyrilio.cleanercnv2.ui.fullscan

import android.widget.ImageView
import android.widget.TextView
import com.cyrilio.cleanercnv2.databinding.RecyclerDiskCleanChildItemBinding
import com.cyrilio.cleanercnv2.databinding.RecyclerDiskCleanItemBinding
import com.cyrilio.cleanercnv2.databinding.RecyclerFullCleanChildItemBinding
import com.cyrilio.cleanercnv2.databinding.RecyclerFullCleanItemBinding
import com.cyrilio.cleanercnv2.entity.JunkFile
import com.cyrilio.cleanercnv2.entity.JunkGroup
import com.kk.android.comvvmhelper.ui.BaseMultiLayoutAdapter
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewHolder
import com.mera.supercleaner.R
import formatting.format
import g2.a_2
import helpers.CheckBindings

/**
 * Rows of a junk list: groups, shown with their files when expanded (the full scan), or rules, shown
 * with their groups when expanded (the disk rule clean). A tap on a rule's group goes to [onGroupClick].
 */
class FullScanAdapter : BaseMultiLayoutAdapter() {
    /** Told the formatted size of the selection whenever it changes. */
    fun interface SelectionListener {
        fun onSelectionChanged(selectedSize: String)
    }

    var selectionListener: SelectionListener? = null
    var onGroupClick: ((JunkGroup) -> Unit)? = null
    private var groups: List<JunkGroup> = emptyList()

    init {
        K(1, R.layout.recycler_full_clean_item)
        K(2, R.layout.recycler_full_clean_child_item)
        K(3, R.layout.recycler_disk_clean_item)
        K(4, R.layout.recycler_disk_clean_child_item)
    }

    fun setGroups(list: List<JunkGroup>) {
        groups = list
        I(list.flatMap { if (it.expanded) listOf(it) + it.groups.ifEmpty { it.files } else listOf(it) })
    }

    fun selectedFiles(): List<JunkFile> = groups.flatMap { it.files }.filter { it.checked }

    fun selectedSize(): Long = groups.sumOf { it.selectedSize }

    /** Rebinds the rows and tells the listener the new selection. */
    fun selectionChanged() {
        setGroups(groups)
        selectionListener?.onSelectionChanged(selectedSize().format())
    }

    override fun G(data: a_2, holder: BaseRecyclerViewHolder, position: Int, viewType: Int) {
        val binding = holder.binding
        when {
            data is JunkFile && binding is RecyclerFullCleanChildItemBinding ->
                bindJunkRow(binding.name, binding.size, binding.checked, data.file.name, data.size, data.checked) {
                    data.checked = !data.checked
                    selectionChanged()
                }
            data !is JunkGroup -> return
            binding is RecyclerFullCleanItemBinding -> bindGroup(binding.name, binding.size, binding.checked, data)
            binding is RecyclerDiskCleanItemBinding -> bindGroup(binding.name, binding.size, binding.checked, data)
            binding is RecyclerDiskCleanChildItemBinding -> {
                bindGroup(binding.name, binding.size, binding.checked, data)
                binding.root.setOnClickListener { onGroupClick?.invoke(data) }
            }
        }
    }

    private fun bindGroup(name: TextView, size: TextView, checked: ImageView, group: JunkGroup) {
        bindJunkRow(name, size, checked, group.name, group.size, group.checked) {
            group.checked = !group.checked
            selectionChanged()
        }
        if (group.a() != 4) name.setOnClickListener {
            group.expanded = !group.expanded
            setGroups(groups)
        }
    }
}

/** Shows a junk row: its name, size and check, and gives a tap on the check to [onCheck]. */
fun bindJunkRow(name: TextView, size: TextView, checked: ImageView, label: String, bytes: Long, isChecked: Boolean, onCheck: () -> Unit) {
    name.text = label
    size.text = bytes.format()
    CheckBindings.setCheckedIcon(checked, isChecked)
    checked.setOnClickListener { onCheck() }
}
