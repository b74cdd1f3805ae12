/*
 * Draws four concentric filled circles behind a text view's text, spaced a quarter of the progress
 * range apart, so that they read as ripples. setCurrentProgress keeps progress from 0 to 100 and
 * is kept by @Keep, which suits an ObjectAnimator driving a "currentProgress" property. onMeasure
 * fixes the centre and maxRadius that onDraw uses, and stopRipple ends rippleAnimator only while
 * running is true.
 */
package com.cyrilio.cleanercnv2.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatTextView;

public class RippleView extends AppCompatTextView {

    public int centerX;//圆心坐标
    public int centerY;
    public int maxRadius;//圆形扩散最大半径
    @ColorInt
    public static final int DEFAULT_COLOR = Color.parseColor("#ff0000");

    public Paint ripplePaint;//水波的画笔

    /**
     * With mode 1 the circles shrink toward the centre and grow darker as progress rises; any
     * other value makes them expand and fade.
     */
    public int mode;

    public int progress;//当前动画进度 0-100

    public boolean isRunning() {
        return running;
    }

    public boolean running;

    /**
     * end() jumps the animator to its final value before running is cleared.
     */
    public void stopRipple() {
        if (running) {
            rippleAnimator.end();
            running = false;
        }
    }

    public int getCurrentProgress() {
        return progress;
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ripplePaint.setColor(DEFAULT_COLOR);
    }

    @Keep
    public void setCurrentProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (isRunning()) {
            stopRipple();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        final int rippleCount = 4;//波纹数量
        int currentPro = 0;
        int diff = (100 / rippleCount);//水波之间的间距
        for (int i = 0; i < rippleCount; i++) {
            // With progress 30, the four circles sit at 30, 55, 80 and 5; the first has alpha 255
            // − 7650/100 = 179 in integer arithmetic and a radius of 0.3 × maxRadius.
            currentPro = (progress + i * diff) % 100;
            if (mode == 1) {//由浅到深
                currentPro = 100 - currentPro;
            }
            int alpha = 255 - 255 * currentPro / 100;

            ripplePaint.setAlpha(alpha);
            float radius = maxRadius * currentPro / 100f;
            canvas.drawCircle(centerX, centerY, radius, ripplePaint);
        }
        // The superclass draws after the circles, so the text stays on top.
        super.onDraw(canvas);
    }

    public ObjectAnimator rippleAnimator;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no exact size, each side is capped at 200 px; maxRadius is half of the longer side,
        // so a 300 × 200 view gets centre (150, 100) and radius 150, and its circles are clipped
        // top and bottom.
        int defaultSize = 200;
        int width, height;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY) {//xml布局中设定了大小，精确大小
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {//使用wrap_content，或者match_parent
            width = Math.min(defaultSize, widthSize);
        } else {//未规定大小，一般不存在
            width = defaultSize;
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(defaultSize, heightSize);
        } else {
            height = defaultSize;
        }
        centerX = width / 2;
        centerY = height / 2;
        maxRadius = Math.max(width, height) / 2;
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
