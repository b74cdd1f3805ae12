package com.cyrilio.cleanercnv2.ui.documentmanage

import androidx.core.os.bundleOf
import com.cyrilio.cleanercnv2.databinding.FragmentDocumentCategoryBinding
import com.cyrilio.cleanercnv2.entity.LocalDocumentFile
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/** One document category (the files with the given suffixes); reports the selected size to onSelected. */
@AndroidEntryPoint
class DocumentCategoryFragment : BaseVmFragment<FragmentDocumentCategoryBinding>() {
    companion object {
        fun newInstance(suffixArray: Array<String>, onSelected: (Long) -> Unit) =
            DocumentCategoryFragment().apply {
                arguments = bundleOf("suffixArray" to suffixArray)
                this.onSelected = onSelected
            }
    }

    @Inject
    lateinit var adapter: DocumentListAdapter

    private var onSelected: ((Long) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.fragment_document_category

    fun selectedFiles(): List<LocalDocumentFile> = emptyList()

    fun clearSelection() {}
}
