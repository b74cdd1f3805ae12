package com.cyrilio.cleanercnv2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The full scan wave. */
class WaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
