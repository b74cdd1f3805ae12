/*
 * Draws a filled circle centered in the view whose radius is driven by one ValueAnimator.
 * startClean builds the animator, which calls the listener's cleanProcesses when it starts and
 * showResult when it ends; release detaches and stops it. The paint color set by setStartColor is
 * the only styling.
 */
package com.cyrilio.supercleaner.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The boost animation: a disc that shrinks over two seconds; the clean runs as it starts, the result shows at its end. */
class MemoryCleanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    interface CleanListener {
        fun cleanProcesses()
        fun showResult(cleanedSize: Long)
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var fraction = 1f
    private var listener: CleanListener? = null
    private var animator: ValueAnimator? = null

    fun setStartColor(color: Int) {
        paint.color = color
    }

    fun setOnCleanListener(listener: CleanListener) {
        this.listener = listener
    }

    fun startClean() {
        // The radius scales from full to 30 percent: in a 200 by 100 view it goes from 50 to 15
        // pixels.
        animator = ValueAnimator.ofFloat(1f, 0.3f).setDuration(2000L).apply {
            addUpdateListener { fraction = it.animatedValue as Float; invalidate() }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    listener?.cleanProcesses()
                }

                override fun onAnimationEnd(animation: Animator) {
                    listener?.showResult(0L)
                }
            })
            // Starting through the view's message queue defers the animation to the next UI loop
            // pass rather than running it inside this call.
            post { start() }
        }
    }

    fun release() {
        // Listeners are removed before cancel because a cancelled ValueAnimator still calls
        // onAnimationEnd, which would otherwise report a result.
        animator?.removeAllListeners()
        animator?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f * fraction, paint)
    }
}
