package com.cyrilio.cleanercnv2.ui.documentmanage

import com.cyrilio.cleanercnv2.databinding.RecyclerDocumentListBinding
import com.cyrilio.cleanercnv2.entity.LocalDocumentFile
import com.kk.android.comvvmhelper.ui.BaseMultiLayoutAdapter
import com.kk.android.comvvmhelper.ui.BaseRecyclerViewHolder
import com.mera.supercleaner.R
import formatting.format
import g2.a_2
import helpers.CheckBindings

/** Rows of a document category: name and size; a tap selects or unselects the row. */
class DocumentListAdapter : BaseMultiLayoutAdapter() {
    /** Told the total size of the selected files whenever the selection changes. */
    var onSelectionChanged: ((Long) -> Unit)? = null

    init {
        K(0, R.layout.recycler_document_list)
    }

    override fun G(data: a_2, holder: BaseRecyclerViewHolder, position: Int, viewType: Int) {
        val document = data as LocalDocumentFile
        val binding = holder.b<RecyclerDocumentListBinding>() ?: return
        binding.name.text = document.name
        binding.size.text = document.size.format()
        CheckBindings.setCheckedIcon(binding.checked, document.checked)
        binding.root.setOnClickListener {
            document.checked = !document.checked
            CheckBindings.setCheckedIcon(binding.checked, document.checked)
            onSelectionChanged?.invoke(selected().sumOf { it.size })
        }
    }

    fun selected(): List<LocalDocumentFile> = q().filterIsInstance<LocalDocumentFile>().filter { it.checked }
}
