/*
 * Animation listener that makes the result fragment container visible when the animation starts,
 * so the container is already showing while the animation plays.
 */
package com.cyrilio.supercleaner.view.newclean

import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import com.cyrilio.supercleaner.R
import com.cyrilio.supercleaner.newbase.AnimationListenerAdapter

internal class ShowResultContainerListener(private val activity: CleanActivity) : AnimationListenerAdapter() {
    override fun onAnimationStart(animation: Animation?) {
        activity.findViewById<FrameLayout>(R.id.result_fragment_container).run {
            visibility = View.VISIBLE
        }
    }
}
