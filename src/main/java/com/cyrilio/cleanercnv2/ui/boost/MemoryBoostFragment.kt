package com.cyrilio.cleanercnv2.ui.boost

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.cyrilio.cleanercnv2.databinding.FragmentMemoryBoostBinding
import com.cyrilio.cleanercnv2.ui.result.ResultFragment
import com.cyrilio.cleanercnv2.ui.settings.BaseVmFragment
import com.cyrilio.cleanercnv2.widget.MemoryCleanView
import com.cyrilio.supercleaner.util.MemoryUtil
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint

/** The memory boost screen: kills the other apps' background processes, then shows the memory freed. */
@AndroidEntryPoint
class MemoryBoostFragment : BaseVmFragment<FragmentMemoryBoostBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_memory_boost

    override fun initView(view: View, savedInstanceState: Bundle?) {
        runBoost(binding.toolbar, binding.boostView, binding.resultContainer, 0xFF04)
    }
}

/**
 * Kills the background processes of every package but this app's while [cleanView] animates, then
 * shows [ResultFragment] of [resultType] in [resultContainer] with the memory that became available.
 */
fun Fragment.runBoost(toolbar: Toolbar, cleanView: MemoryCleanView, resultContainer: View, resultType: Int) {
    toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
    val context = requireContext()
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val availBefore = MemoryUtil.getAvailableMemory(context)
    cleanView.startClean {
        val freed = MemoryUtil.getAvailableMemory(context) - availBefore
        cleanView.isVisible = false
        resultContainer.isVisible = true
        childFragmentManager.beginTransaction()
            .replace(resultContainer.id, ResultFragment.newInstance(resultType, freed.coerceAtLeast(0L)))
            .commitAllowingStateLoss()
    }
    am.runningAppProcesses.orEmpty().flatMap { it.pkgList.orEmpty().asList() }.toSet()
        .minus(context.packageName).forEach { am.killBackgroundProcesses(it) }
}
