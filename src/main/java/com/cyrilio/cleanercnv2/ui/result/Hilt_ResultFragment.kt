package com.cyrilio.cleanercnv2.ui.result

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment

/** Base of [ResultFragment]: [j] names the layout, [i] fills it, [h] gives the binding. */
abstract class Hilt_ResultFragment<B : ViewDataBinding> : BaseVmFragment<B>() {

    val hostAct: FragmentActivity get() = requireActivity()

    abstract fun j(): Int

    abstract fun i(view: View, savedInstanceState: Bundle?)

    fun h(): B = binding

    override fun getLayoutId(): Int = j()

    override fun initView(view: View, savedInstanceState: Bundle?) = i(view, savedInstanceState)
}
