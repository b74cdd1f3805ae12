/*
 * An endless one-second animator drives waveShiftRatio from 0 to 1, and each setter call redraws
 * the view. onDraw fills a closed path. The path runs from the bottom-left corner, along one sine
 * period across the width sampled every 4 px, to the bottom-right corner.
 */
package com.cyrilio.cleanercnv2.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.PI
import kotlin.math.sin

/** The full scan wave: water filled to [waterLevelRatio] of the height, its wave shifting while [start]ed. */
class WaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var waveShiftRatio = 0f
        set(value) { field = value; invalidate() }
    var waterLevelRatio = 0.5f
        set(value) { field = value; invalidate() }
    var amplitudeRatio = 0.05f
        set(value) { field = value; invalidate() }
    var showWave = true

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x8842A5F5.toInt() }
    private val path = Path()
    /**
     * The property name must match the waveShiftRatio setter, which the animator calls by name.
     */
    private val shift = ObjectAnimator.ofFloat(this, "waveShiftRatio", 0f, 1f).apply {
        repeatCount = ValueAnimator.INFINITE
        duration = 1000L
        interpolator = LinearInterpolator()
    }

    fun start() = shift.start()

    /**
     * end() leaves the shift at 1, which draws the same phase as 0.
     */
    fun stop() = shift.end()

    override fun onDraw(canvas: Canvas) {
        if (!showWave || width == 0) return
        // At height 400, level ratio 0.5 and amplitude ratio 0.05, the surface sits at y 200 and
        // swings between 180 and 220.
        val level = height * (1 - waterLevelRatio)
        val amplitude = height * amplitudeRatio
        path.reset()
        path.moveTo(0f, height.toFloat())
        for (x in 0..width step 4) {
            path.lineTo(x.toFloat(), level + amplitude * sin(2 * PI * (x.toDouble() / width + waveShiftRatio)).toFloat())
        }
        path.lineTo(width.toFloat(), height.toFloat())
        path.close()
        canvas.drawPath(path, paint)
    }
}
