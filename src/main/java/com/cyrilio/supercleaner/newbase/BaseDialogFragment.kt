/*
 * Splits a dialog fragment's setup over two lifecycle steps: view inflation and the subclass hook
 * in onCreateView, window attributes in onStart.
 */
package com.cyrilio.supercleaner.newbase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** The newer screens' dialog base: inflates [getLayoutId] into [rootView], then [initView]; [getWindowLayoutParams] places it. */
abstract class BaseDialogFragment : DialogFragment() {
    lateinit var rootView: View

    abstract fun getLayoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun getWindowLayoutParams(): WindowManager.LayoutParams? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootView = inflater.inflate(getLayoutId(), container, false)
        // Runs after rootView is set, so subclasses find child views through it; reading rootView
        // before onCreateView throws, as it is lateinit.
        initView(savedInstanceState)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart, when the dialog's window exists; a null from getWindowLayoutParams
        // keeps the window's own attributes.
        getWindowLayoutParams()?.let { dialog?.window?.attributes = it }
    }

    fun showDialog(manager: FragmentManager, tag: String) = show(manager, tag)
}
