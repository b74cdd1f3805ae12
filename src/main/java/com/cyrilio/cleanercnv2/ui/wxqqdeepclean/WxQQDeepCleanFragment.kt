/*
 * Builds one WxQQCategoryFragment per entry of the chat_file_kinds array, shows them as tabs over
 * a view pager, and totals their selections on the clear button. deleteSelected collects the
 * selected files of every category and asks for confirmation. It then deletes them on the IO
 * dispatcher and reloads each category, which rebuilds its groups unchecked and refreshes the
 * button.
 */
package com.cyrilio.cleanercnv2.ui.wxqqdeepclean

import android.os.Bundle
import android.view.View
import com.cyrilio.cleanercnv2.databinding.FragmentWxQqDeepCleanBinding
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.kk.android.comvvmhelper.ui.BaseFragmentPagerAdapter
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import dialogs.AlertDialogs
import formatting.format
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The WeChat/QQ deep clean: the app's own files by kind (one [WxQQCategoryFragment] each); deletes the selected ones. */
@AndroidEntryPoint
class WxQQDeepCleanFragment : BaseVmFragment<FragmentWxQqDeepCleanBinding>() {
    private val wxTask by lazy { arguments?.getBoolean("wxTask", true) ?: true }
    private val kinds by lazy { resources.getStringArray(R.array.chat_file_kinds) }
    /**
     * Only the first kind in the array is shown as an image grid.
     */
    val categories by lazy { kinds.mapIndexed { i, kind -> WxQQCategoryFragment.newInstance(wxTask, kind, images = i == 0) } }

    override fun getLayoutId(): Int = R.layout.fragment_wx_qq_deep_clean

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setTitle(if (wxTask) R.string.wx_deep_clean_title else R.string.qq_deep_clean_title)
        binding.viewPager.adapter = object : BaseFragmentPagerAdapter<WxQQCategoryFragment>(childFragmentManager, categories, kinds) {}
        // Keeping every page alive makes each category load and keep its selection, so
        // updateClearButton's total covers all tabs, not only the visible one.
        binding.viewPager.offscreenPageLimit = categories.size
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.clearButton.setOnClickListener { deleteSelected() }
    }

    /** Shows the size of the selection of every category on the delete button. */
    fun updateClearButton() {
        val size = categories.sumOf { category -> category.selectedFiles().sumOf { it.size } }
        binding.clearButton.isEnabled = size > 0
        binding.clearButton.text = if (size > 0) "${getString(R.string.clean_action)}(${size.format()})" else getString(R.string.clean_action)
    }

    private fun deleteSelected() {
        val files = categories.flatMap { it.selectedFiles() }
        // With nothing selected, no dialog is shown.
        if (files.isEmpty()) return
        AlertDialogs.alert(requireContext(), getString(R.string.delete_confirm)) {
            cancelButton(android.R.string.cancel) {}
            okButton(android.R.string.ok) {
                launch {
                    // File.delete removes single files; its result is not checked, and the reload
                    // shows what remains.
                    withContext(Dispatchers.IO) { files.forEach { it.file.delete() } }
                    categories.forEach { it.load() }
                }
            }
        }.show()
    }
}
