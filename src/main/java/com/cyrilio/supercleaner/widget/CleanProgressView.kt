package com.cyrilio.supercleaner.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A clean's progress: a bar that advances by [setStep] on each [increase] (spins while the step is -1), a title and a subtitle. */
class CleanProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)
    private val title = TextView(context).apply { textSize = 28f }
    private val subTitle = TextView(context)
    private var step = 1

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(title)
        addView(subTitle)
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setTitle(text: String) = title.setText(text)

    fun setSubTitle(text: String) = subTitle.setText(text)

    fun setStep(step: Int) {
        this.step = step
        bar.isIndeterminate = step < 0
    }

    /** 1 runs the bar as a spinner; any other state stops it. */
    fun setState(state: Int) {
        bar.isIndeterminate = state == 1
    }

    fun startAnimation(step: Int) = setStep(step)

    fun increase() = bar.incrementProgressBy(step.coerceAtLeast(0))

    fun reset() {
        bar.progress = 0
    }

    fun complete() {
        bar.isIndeterminate = false
        bar.progress = bar.max
    }
}
