package com.cyrilio.supercleaner.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A section that shows or hides its content; it starts collapsed. */
class UMExpandLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        visibility = GONE
    }

    fun isExpanded() = visibility == VISIBLE

    fun expand() {
        visibility = VISIBLE
    }

    fun collapse() {
        visibility = GONE
    }
}
