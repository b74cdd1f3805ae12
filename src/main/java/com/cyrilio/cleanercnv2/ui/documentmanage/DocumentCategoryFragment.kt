/*
 * Shows one document category whose suffixes travel in the arguments, with each reload coming from
 * DocumentsManageViewModel. A caller reads the checked files with selectedFiles, and
 * clearSelection reports zero and reloads.
 */
package com.cyrilio.cleanercnv2.ui.documentmanage

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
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
                // The callback is kept in a field, not in the arguments, so it exists only on the
                // instance made here.
                this.onSelected = onSelected
            }
    }

    @Inject
    lateinit var adapter: DocumentListAdapter

    private var onSelected: ((Long) -> Unit)? = null

    private val viewModel: DocumentsManageViewModel by viewModels()

    /**
     * The !! expects the arguments set by newInstance, so an instance made any other way throws
     * here.
     */
    private val suffixes get() = requireArguments().getStringArray("suffixArray")!!

    override fun getLayoutId(): Int = R.layout.fragment_document_category

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.list.adapter = adapter
        adapter.onSelectionChanged = { onSelected?.invoke(it) }
        viewModel.getResultLiveData().observe(viewLifecycleOwner) { adapter.I(it) }
        viewModel.searchDocument(suffixes)
    }

    /**
     * Before injection the adapter is unset, and this check returns an empty list instead of
     * throwing.
     */
    fun selectedFiles(): List<LocalDocumentFile> = if (::adapter.isInitialized) adapter.selected() else emptyList()

    /** Forgets the selection and reloads the category (the deleted files leave it). */
    fun clearSelection() {
        onSelected?.invoke(0L)
        // The reload runs only while the fragment is attached, but the zero is reported either
        // way.
        if (isAdded) viewModel.searchDocument(suffixes)
    }
}
