// Stand-in for the unserved CoMvvmHelper library: a DialogFragment whose content is a data-bound layout.
package com.kk.android.comvvmhelper.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class BaseDialogFragment<B : ViewDataBinding> : DialogFragment() {
    protected lateinit var mBinding: B

    /** Dialog style id; 0 keeps the default theme. */
    open fun h(): Int = 0

    /** Layout id of the content. */
    abstract fun m(): Int

    /** Init hook, run once the content view is created. */
    abstract fun l(view: View, savedInstanceState: Bundle?)

    /** Shows the dialog. */
    fun q(fm: FragmentManager, tag: String?) = show(fm, tag)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (h() != 0) setStyle(STYLE_NORMAL, h())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, m(), container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        l(view, savedInstanceState)
    }
}
