/*
 * Gives an image view whose measured height follows its width.
 */
package com.cyrilio.supercleaner.widget

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import android.util.AttributeSet

/**
 * 正方形ImageView：高度始终等于宽度
 */
class SquareImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec twice measures the height as if it had the width's constraint,
        // ignoring the parent's height limit.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
