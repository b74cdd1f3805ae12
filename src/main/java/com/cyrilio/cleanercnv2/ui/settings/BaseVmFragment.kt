/*
 * Inflates a data-binding layout for a fragment and hands setup to subclasses in a fixed order.
 * onCreateView inflates the layout named by layoutRes and ties the binding to the view lifecycle.
 * onViewCreated then calls initAdapterListeners before initView. BaseVmFragment only routes
 * layoutRes to getLayoutId. Coroutines launched on the fragment use lifecycleScope's context, so
 * they are cancelled when the fragment itself is destroyed, not when its view is.
 */
package com.cyrilio.cleanercnv2.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import components.Components
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Base of the app's fragments: inflates the data-binding layout that [layoutRes] names, injects
 * through the graph, takes ViewModels from the graph and gives a coroutine scope. Subclasses set up
 * in [initView].
 */
abstract class BindingFragment<B : ViewDataBinding> : Fragment(), CoroutineScope,
    GeneratedComponentManager<Any> {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B

    override val coroutineContext: CoroutineContext get() = lifecycleScope.coroutineContext

    protected abstract fun layoutRes(): Int

    open fun initAdapterListeners() {}

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    override fun generatedComponent(): Any = Components.fragment(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, layoutRes(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initView so adapters and their listeners already exist when the view is set
        // up.
        initAdapterListeners()
        initView(view, savedInstanceState)
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory())
}

/** A [BindingFragment] that names its layout by [getLayoutId]. */
abstract class BaseVmFragment<B : ViewDataBinding> : BindingFragment<B>() {

    abstract fun getLayoutId(): Int

    override fun layoutRes(): Int = getLayoutId()
}
