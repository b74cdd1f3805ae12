/*
 * Fills resultLayout with a result header chosen by the injectType argument, followed by a native
 * ad placeholder. newInstance() puts injectType and memory into the arguments, and i() reads them
 * lazily and picks one of the add methods. Each add method inflates its views unattached and then
 * appends them in order. The text and memory results also play a slide-in layout animation, while
 * the wxTask variant adds a tappable header that navigates to a deeper clean. Leaving the view
 * calls destroy on the shared AdManager.
 */
package com.cyrilio.cleanercnv2.ui.result

import ad.AdManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LayoutAnimationController
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.cyrilio.cleanercnv2.databinding.FragmentResultBinding
import com.cyrilio.cleanercnv2.databinding.HeaderCommonFramePlaceholderBinding
import com.cyrilio.cleanercnv2.databinding.HeaderCommonTextResultBinding
import com.cyrilio.cleanercnv2.databinding.HeaderWxQqCleanBinding
import com.mera.supercleaner.R
import dagger.hilt.android.AndroidEntryPoint
import utils.BindingUtils
import resources.ResUtils
import formatting.format

@AndroidEntryPoint
class ResultFragment : Hilt_ResultFragment<FragmentResultBinding>() {

    companion object {

        /**
         * With the default memory of 0, the memory result shows the boost_completed text instead
         * of an amount.
         */
        fun newInstance(injectType: Int, memory: Long = 0L) =
            ResultFragment().apply {
                arguments = bundleOf("injectType" to injectType, "memory" to memory)
            }

    }

    override fun j(): Int = R.layout.fragment_result

    /**
     * Defaults to 0 without arguments, and 0 matches no branch in i(), so nothing is added.
     */
    private val injectType by lazy { arguments?.getInt("injectType") ?: 0 }
    private val memory by lazy { arguments?.getLong("memory") ?: 0L }

    override fun i(view: View, savedInstanceState: Bundle?) {
        // A value outside 0xFF00 to 0xFF05 leaves resultLayout empty.
        when (injectType) {
            //病毒查杀
            0xFF00 -> addTextResult(ResUtils.getString(hostAct, R.string.no_virus))
            //CPU降温
            0xFF01 -> addTextResult(ResUtils.getString(hostAct, R.string.result_cpu_cooler_hint))
            //微信清理
            0xFF02 -> addWxQqResult(true)
            //QQ清理
            0xFF03 -> addWxQqResult(false)
            0xFF04 -> addMemoryResult()
            0xFF05 -> addTextResult(ResUtils.getString(hostAct, R.string.result_hint))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super.onDestroyView(), each time this fragment's view is torn down.
        AdManager.instance.destroy()
    }

    /**
     * Adds the generic result_hint text, then the tappable header, then the ad, with no layout
     * animation; wxTask is true for 0xFF02 and false for 0xFF03.
     */
    private fun addWxQqResult(wxTask: Boolean) {
        val textBinding = BindingUtils.inflate<HeaderCommonTextResultBinding>(
            R.layout.header_common_text_result,
            LayoutInflater.from(hostAct),
            h().resultLayout,
            false
        )
        textBinding.tvResultHint.setText(R.string.result_hint)
        h().resultLayout.addView(textBinding.root)
        val headerBinding = BindingUtils.inflate<HeaderWxQqCleanBinding>(
            R.layout.header_wx_qq_clean,
            LayoutInflater.from(hostAct),
            h().resultLayout,
            false
        )
        headerBinding.layoutProgress.setOnClickListener {
            // The navigation component throws if this action is not defined for the current
            // destination; wxTask travels in the bundle so the target knows which clean to run.
            findNavController().navigate(
                R.id.action_wxQQCleanFragment_to_wxQQDeepCleanFragment,
                bundleOf("wxTask" to wxTask)
            )
        }
        h().resultLayout.addView(headerBinding.root)
        h().resultLayout.addView(createAdPlaceholder())
    }

    /**
     * Returns the placeholder root for the caller to append, after asking AdManager to show the
     * native ad for the "result_native2.0" placement inside its container.
     */
    private fun createAdPlaceholder(): View {
        val placeholderBinding = BindingUtils.inflate<HeaderCommonFramePlaceholderBinding>(
            R.layout.header_common_frame_placeholder,
            LayoutInflater.from(hostAct),
            h().resultLayout,
            false
        )
        placeholderBinding.placeholderContainer.removeAllViews()
        AdManager.instance.showNative(
            hostAct,
            placeholderBinding.placeholderContainer,
            "result_native2.0"
        )
        return placeholderBinding.root
    }

    private fun addMemoryResult() {
        val headerBinding = BindingUtils.inflate<HeaderCommonTextResultBinding>(
            R.layout.header_common_text_result,
            LayoutInflater.from(hostAct),
            h().resultLayout,
            false
        )
        // For example, a nonzero memory gives the release_result text, one space, and then
        // memory.format().
        headerBinding.tvResultHint.text = if (memory == 0L)
            ResUtils.getString(hostAct, R.string.boost_completed) else
            "${ResUtils.getString(hostAct, R.string.release_result)} ${memory.format()}"
        h().resultLayout.addView(headerBinding.root)
        h().resultLayout.addView(createAdPlaceholder())
        runLayoutAnimation()
    }

    /**
     * The controller animates children in index order, so it is set only after the header and ad
     * views are added, and startLayoutAnimation plays it on the next layout pass.
     */
    private fun runLayoutAnimation() {
        val controller = LayoutAnimationController(
            AnimationUtils.loadAnimation(
                hostAct,
                R.anim.translate_bottom_in
            )
        ).apply {
            order = LayoutAnimationController.ORDER_NORMAL
            // Replaces the duration loaded from translate_bottom_in with 500 ms.
            animation.duration = 500
        }
        h().resultLayout.layoutAnimation = controller
        h().resultLayout.startLayoutAnimation()
    }

    /**
     * Serves both fixed-text cases in i(): header first, ad second, then the animation.
     */
    private fun addTextResult(message: String) {
        val headerBinding = BindingUtils.inflate<HeaderCommonTextResultBinding>(
            R.layout.header_common_text_result,
            LayoutInflater.from(hostAct),
            h().resultLayout,
            false
        )
        headerBinding.tvResultHint.text = message
        h().resultLayout.addView(headerBinding.root)
        h().resultLayout.addView(createAdPlaceholder())
        runLayoutAnimation()
    }
}
