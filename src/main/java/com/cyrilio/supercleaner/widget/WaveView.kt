package com.cyrilio.supercleaner.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.PI
import kotlin.math.sin

/** Water with a sine wave on top; WaveHelper animates its shift, level and amplitude (0..1 of the view). */
class WaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x8842A5F5.toInt() }
    private val path = Path()
    var showWave = false
        set(value) { field = value; invalidate() }
    var waveShiftRatio = 0f
        set(value) { field = value; invalidate() }
    var waterLevelRatio = 0.5f
        set(value) { field = value; invalidate() }
    var amplitudeRatio = 0.05f
        set(value) { field = value; invalidate() }

    override fun onDraw(canvas: Canvas) {
        if (!showWave || width == 0) return
        path.reset()
        val level = height * (1 - waterLevelRatio)
        path.moveTo(0f, height.toFloat())
        for (x in 0..width step 4) {
            val angle = 2 * PI * (x.toFloat() / width + waveShiftRatio)
            path.lineTo(x.toFloat(), level + height * amplitudeRatio * sin(angle).toFloat())
        }
        path.lineTo(width.toFloat(), height.toFloat())
        path.close()
        canvas.drawPath(path, paint)
    }
}
