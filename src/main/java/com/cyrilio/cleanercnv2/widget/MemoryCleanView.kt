/*
 * startClean runs a 2000 ms animator from 0 to 1 that stores progress and redraws on each frame.
 * It separately posts onEnd with the same delay. Leaving the window removes that post and cancels
 * the animator.
 */
package com.cyrilio.cleanercnv2.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The boost animation: a ring that fills in two seconds while the clean step runs. */
class MemoryCleanView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 12 * resources.displayMetrics.density
    }
    private var progress = 0f
    private var animator: ValueAnimator? = null
    private var endAction: Runnable? = null

    /** Fills the ring, then calls [onEnd] (not when the view leaves the window first). */
    fun startClean(onEnd: () -> Unit) {
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(2000L).apply {
            addUpdateListener { progress = it.animatedValue as Float; invalidate() }
            start()
        }
        endAction = Runnable(onEnd).also { postDelayed(it, 2000L) }
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(endAction)
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    override fun onDraw(canvas: Canvas) {
        // Keeps the stroke inside the view: at 200×300 px and density 2, the stroke is 24 px and r
        // is 100 − 24 = 76.
        val r = minOf(width, height) / 2f - paint.strokeWidth
        val cx = width / 2f
        val cy = height / 2f
        paint.color = 0xFFDCDCDC.toInt()
        canvas.drawCircle(cx, cy, r, paint)
        paint.color = 0xFF43A047.toInt()
        // −90° starts the arc at the top; progress 0.25 sweeps 90° clockwise.
        canvas.drawArc(cx - r, cy - r, cx + r, cy + r, -90f, 360 * progress, false, paint)
    }
}
