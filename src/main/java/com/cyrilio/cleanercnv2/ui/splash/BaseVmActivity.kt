/*
 * Prepares an activity in onCreate in this order: generatedComponent, then a fragment lifecycle
 * callback that calls Components.fragment on every fragment before it attaches, then
 * super.onCreate, and last the data-binding content view and initContent. Coroutines use the
 * activity's lifecycleScope. ViewModels come from Hilt's activity factory, which wraps the default
 * one.
 */
package com.cyrilio.cleanercnv2.ui.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import components.Components
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Base of the app's activities: injected through the graph (with every fragment it holds), lays out
 * its data-binding layout, takes ViewModels from the graph and gives a coroutine scope.
 */
abstract class BaseVmActivity<B : ViewDataBinding> : AppCompatActivity(), CoroutineScope,
    GeneratedComponentManager<Any> {

    lateinit var mBinding: B

    override val coroutineContext: CoroutineContext get() = lifecycleScope.coroutineContext

    abstract fun getLayoutId(): Int

    abstract fun initContent(savedInstanceState: Bundle?)

    override fun generatedComponent(): Any = Components.activity(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        generatedComponent()
        // Registered before super.onCreate so that fragments restored from saved state there are
        // caught too; true makes the callback reach child fragments as well.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) {
                Components.fragment(f)
            }
        }, true)
        super.onCreate(savedInstanceState)
        // mBinding exists only from here on, so initContent can use it but nothing earlier in
        // onCreate may.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mBinding.lifecycleOwner = this
        initContent(savedInstanceState)
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory())
}
