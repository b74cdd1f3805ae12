package com.cyrilio.cleanercnv2.widget

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.cyrilio.cleanercnv2.databinding.DialogScanProgressBinding
import com.kk.android.comvvmhelper.ui.BaseDialogFragment
import com.mera.supercleaner.R

/** A modal progress dialog showing a message while a task runs; the pause button is optional. */
class ScanProgressDialog : BaseDialogFragment<DialogScanProgressBinding>() {
    companion object {
        fun newInstance(message: String, showPauseButton: Boolean = true) = ScanProgressDialog().apply {
            arguments = bundleOf("message" to message, "showPauseButton" to showPauseButton)
            isCancelable = false
        }
    }

    override fun m(): Int = R.layout.dialog_scan_progress

    override fun l(view: View, savedInstanceState: Bundle?) {
        mBinding.message.text = requireArguments().getString("message")
        mBinding.pauseButton.isVisible = requireArguments().getBoolean("showPauseButton")
    }

    /** Shows the dialog at once, unless it is already shown. */
    fun showProgress(fm: FragmentManager) {
        if (!isAdded) showNow(fm, "scan_progress")
    }

    fun hideProgress() {
        if (isAdded) dismissAllowingStateLoss()
    }
}
