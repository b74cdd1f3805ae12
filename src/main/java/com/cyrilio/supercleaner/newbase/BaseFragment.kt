/*
 * Splits a fragment's view setup between onCreateView, which only inflates, and onViewCreated,
 * which hands off to the subclass; a per-instance MainScope backs its CoroutineScope.
 */
package com.cyrilio.supercleaner.newbase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/** The newer screens' fragment base: inflates [getLayoutId], then [initFragment]; its coroutines end with it. */
abstract class BaseFragment : Fragment(), CoroutineScope by MainScope() {
    abstract fun getLayoutId(): Int

    abstract fun initFragment(bundle: Bundle?)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gets savedInstanceState, not the fragment's arguments, and runs after inflation so the
        // view exists.
        initFragment(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled in onDestroy, not onDestroyView, so coroutines launched here can outlive the
        // view until the fragment itself is destroyed.
        cancel()
    }
}
