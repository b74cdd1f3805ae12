/*
 * Shows five tabbed pages of document files, one per group of extensions, and deletes what the
 * user picks. Each page reports its selected byte total through a callback, which writes that
 * total into one slot of selectedSizes and refreshes the clear button. deleteFiles collects the
 * selected files from every page, asks for confirmation, then deletes each one through MediaStore
 * on the IO dispatcher. Back on the main thread it hides the progress dialog, clears each page's
 * selection and adds a result page. isResultShown and hideResult report and collapse that result
 * container.
 */
package com.cyrilio.cleanercnv2.ui.documentmanage

import android.content.ContentUris
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import androidx.core.view.isVisible
import com.cyrilio.cleanercnv2.databinding.FragmentDocumentManageBinding
import com.cyrilio.cleanercnv2.entity.LocalDocumentFile
import com.cyrilio.cleanercnv2.ui.result.ResultFragment
import com.cyrilio.cleanercnv2.widget.ScanProgressDialog
import com.kk.android.comvvmhelper.ui.BaseFragmentPagerAdapter
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import dialogs.AlertDialogs
import formatting.FileSizeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class DocumentsManageFragment :
    BaseVBFragment<FragmentDocumentManageBinding>() {


    /**
     * Created lazily, so the dialog exists only once a delete is confirmed.
     */
    private val progressDialog by lazy {
        ScanProgressDialog.newInstance("正在清理..", showPauseButton = false)
    }

    /**
     * Holds five slots, one per category, in the same order as categoryFragments. Each slot keeps
     * the last total its page reported.
     */
    private val selectedSizes = mutableListOf<Long>().apply {
        repeat(5) { add(0L) }
    }

    /**
     * The order must match both the selectedSizes indices and the tab titles from
     * R.array.documents_type. For example, the doc/docx page writes slot 2 and takes the third
     * title.
     */
    private val categoryFragments: List<DocumentCategoryFragment> = listOf(
        DocumentCategoryFragment.newInstance(suffixArray = arrayOf("txt")) { size ->
            selectedSizes[0] = size
            updateClearButton()
        },
        DocumentCategoryFragment.newInstance(suffixArray = arrayOf("pdf")) { size ->
            selectedSizes[1] = size
            updateClearButton()
        },
        DocumentCategoryFragment.newInstance(suffixArray = arrayOf("doc", "docx")) { size ->
            selectedSizes[2] = size
            updateClearButton()
        },
        DocumentCategoryFragment.newInstance(suffixArray = arrayOf("xls", "xlsx")) { size ->
            selectedSizes[3] = size
            updateClearButton()
        },
        DocumentCategoryFragment.newInstance(suffixArray = arrayOf("ppt", "pptx")) { size ->
            selectedSizes[4] = size
            updateClearButton()
        }
    )

    override fun getLayoutId(): Int {
        return R.layout.fragment_document_manage
    }

    override fun inject() {
        mBinding.setFragment(this)
    }

    override fun initFragment(view: View, savedInstanceState: Bundle?) {
        hostActivity.setSupportActionBar(mBinding.toolbar)
        //toolbar返回
        hostActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mBinding.toolbar.setNavigationOnClickListener { hostActivity.onBackPressed() }

        val dataTypeArray = hostActivity.resources.getStringArray(R.array.documents_type)

        mBinding.viewPager.adapter =
            object :
                BaseFragmentPagerAdapter<DocumentCategoryFragment>(
                    childFragmentManager,
                    categoryFragments, dataTypeArray
                ) {}
        // With five pages, a limit of 5 keeps every other page alive, so selections and their size
        // callbacks survive tab switches.
        mBinding.viewPager.offscreenPageLimit = 5
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)

    }


    /**
     * Sums every category's slot. For example, 2000 bytes selected in txt and 3000 in pdf give
     * 5000, which is formatted into the label. A total of zero shows the plain label and disables
     * the button.
     */
    private fun updateClearButton() {
        val totalSize = selectedSizes.sum()
        mBinding.clearButton.text =
            if (totalSize == 0L) "清理" else "清理(${FileSizeFormatter.format(totalSize)})"
        mBinding.clearButton.isEnabled = totalSize > 0
    }


    fun deleteFiles() {
        val selectedFiles = mutableListOf<LocalDocumentFile>()
        categoryFragments.forEach { fragment ->
            selectedFiles.addAll(fragment.selectedFiles())
        }
        // With nothing selected, no confirmation dialog appears.
        if (selectedFiles.isEmpty()) return

        AlertDialogs.alert(hostActivity, "文件删除后将找不回，确认删除?", "温馨提示") {
            cancelButton(android.R.string.cancel) { }
            okButton(android.R.string.ok) {
                // The dialog is shown before the background work starts and is hidden only after
                // every delete has finished.
                progressDialog.showProgress(childFragmentManager)

                launch(Dispatchers.IO) {
                    // Each file gets its own delete on the IO dispatcher. awaitAll waits for all
                    // of them; a delete that throws, as for a file the app does not own, leaves
                    // that file in place.
                    val deferredList = selectedFiles.map { file ->
                        async {
                            val uri = ContentUris.withAppendedId(
                                MediaStore.Files.getContentUri("external"), file.id
                            )
                            // The deleted row count is discarded, and runCatching keeps a failure
                            // from escaping the async, so awaitAll still completes.
                            runCatching { hostActivity.contentResolver.delete(uri, null, null) }
                        }
                    }
                    deferredList.awaitAll()

                    withContext(Dispatchers.Main) {
                        progressDialog.hideProgress()
                        // Selections are cleared only after all deletes have finished.
                        categoryFragments.forEach { it.clearSelection() }
                        mBinding.resultContainer.visibility = View.VISIBLE
                        // The fragment may have been detached during the IO work, and
                        // childFragmentManager throws when it is not attached.
                        if (isAdded) {
                            childFragmentManager.beginTransaction()
                                .add(
                                    R.id.result_container,
                                    ResultFragment.newInstance(0xFF05)
                                )
                                .commitAllowingStateLoss()
                        }

                    }
                }
            }
        }.show()
    }

    override fun isResultShown(): Boolean {
        return mBinding.resultContainer.isVisible
    }

    /**
     * Sets the result container to GONE only if it is visible, so repeated calls are harmless.
     */
    override fun hideResult() {
        if (mBinding.resultContainer.isVisible) {
            mBinding.resultContainer.visibility = View.GONE
        }
    }
}
