/*
 * Draws a circular memory gauge: a translucent grey disc with a white disc inside it, a shield
 * image or centred text, a rounded arc whose length shows the used rate, a white border, and two
 * grey rings that widen and fade behind it. initAttributes reads the styled attributes and builds
 * every paint and all four animators. startAnimations must be called to run the entry sweep and
 * the ripples. Each animator update stores its fraction in a field and invalidates, so onDraw
 * rebuilds the whole picture from those fractions. A touch released inside the inner square runs a
 * short shrink animation, during which releasing is true, and then calls the
 * MemoryReleaseListener.
 */
package com.cyrilio.cleanercnv2.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import com.mera.supercleaner.R;

public class ReleaseMemoryView extends View {
    public int viewWidth, viewHeight;
    public Paint bitmapPaint, progressPaint, fillPaint, borderPaint, outerRingPaint, innerRingPaint, textPaint;
    public Path progressPath;
    public PathMeasure pathMeasure;
    public ValueAnimator enterAnimator, rippleAnimator, secondRippleAnimator, clickAnimator;
    /**
     * ringAFraction and ringBFraction run from 0 to 1 for the inner and outer ripple rings;
     * circleFraction is the progress of the 200 ms shrink after a tap.
     */
    public float ringAFraction, ringBFraction, circleFraction;
    /**
     * When true, the arc length comes from segmentScale instead of enterFraction times usedRate;
     * this class never assigns either field itself.
     */
    public boolean showFullProgress = false;
    public boolean secondRippleStarted = false;
    public boolean releasing = false;
    /**
     * Fraction of the arc to fill, defaulting to 0.4; initAttributes throws if the styled value is
     * above 1.
     */
    public float usedRate;
    public float segmentScale;
    public float strokeWidth;
    public float radius;
    /**
     * Set equal to radius, so a ripple's stroke grows from 0 to radius as its fraction goes from 0
     * to 1.
     */
    public float ringWidth;
    /**
     * Goes from 0 to 1 over the one-second entry animation and multiplies the arc length, so the
     * arc sweeps up to usedRate once.
     */
    public float enterFraction;
    public MemoryReleaseListener memoryReleaseListener;
    public boolean showText = false;
    public String text = "";
    public final Rect textBounds = new Rect();

    public ReleaseMemoryView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReleaseMemoryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * The defaults are 60, 5 and 40 dp, because applyDimension in pixel units returns its input
     * unchanged; on a density-2 screen the default radius is 120 px and the sweep width is 10 px.
     */
    public final void initAttributes(Context context, AttributeSet attrs) {
        float density = getResources().getDisplayMetrics().density;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ReleaseMemoryView);
        radius = typedArray.getDimensionPixelSize(
                R.styleable.ReleaseMemoryView_rmvRadius,
                (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 60 * density, getResources().getDisplayMetrics())));//半径
        usedRate = typedArray.getFloat(R.styleable.ReleaseMemoryView_rmvUsedRate, 0.4f);//默认显示使用比

        int progressColor = typedArray.getColor(R.styleable.ReleaseMemoryView_rmvSweepColor, Color.parseColor("#F4A460"));//前景色
        int fullColor = typedArray.getColor(R.styleable.ReleaseMemoryView_rmvRingColor, Color.parseColor("#DCDCDC"));//背景色
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.ReleaseMemoryView_rmvSweepWidth,
                (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 5 * density, getResources().getDisplayMetrics())));
        int textColor = typedArray.getColor(R.styleable.ReleaseMemoryView_rmvTextColor, Color.parseColor("#FF262B48"));//文字颜色
        int textSize = typedArray.getDimensionPixelSize(R.styleable.ReleaseMemoryView_rmvTextSize,
                (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 40 * density, getResources().getDisplayMetrics())));//文字大小
        typedArray.recycle();

        ringWidth = radius;

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        // The check runs only after the TypedArray is recycled; a styled rmvUsedRate of 1.2 throws
        // here and the view is never built, while negative values pass.
        if (usedRate > 1) {
            throw new IllegalArgumentException("usedRate can't be larger than 1");
        }

        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setDither(true);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(progressColor);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.parseColor("#FFFFFF"));
        // The border width is a fixed 5 dp, independent of the styled sweep width.
        borderPaint.setStrokeWidth(5 * density);

        outerRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerRingPaint.setStyle(Paint.Style.STROKE);
        outerRingPaint.setColor(fullColor);

        innerRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerRingPaint.setStyle(Paint.Style.STROKE);
        innerRingPaint.setColor(fullColor);

        progressPath = new Path();
        pathMeasure = new PathMeasure();

        enterAnimator = ValueAnimator.ofFloat(0, 1);
        enterAnimator.setDuration(1000);
        enterAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        enterAnimator.addUpdateListener(this::updateEnterFraction);

        // Both ripples repeat forever in 3 s cycles; only rippleAnimator is started directly, and
        // the second one starts from its update listener.
        rippleAnimator = ValueAnimator.ofFloat(0, 1);
        rippleAnimator.setDuration(3000);
        rippleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rippleAnimator.setInterpolator(new DecelerateInterpolator());
        rippleAnimator.addUpdateListener(this::updateRingAFraction);

        secondRippleAnimator = ValueAnimator.ofFloat(0, 1);
        secondRippleAnimator.setDuration(3000);
        secondRippleAnimator.setRepeatCount(ValueAnimator.INFINITE);
        secondRippleAnimator.setInterpolator(new DecelerateInterpolator());
        secondRippleAnimator.addUpdateListener(this::updateRingBFraction);
        secondRippleAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                secondRippleStarted = true;
            }
        });

        // releasing stays true from start to end, which switches onDraw to the shrinking sizes;
        // the listener is told only after the animation ends.
        clickAnimator = ValueAnimator.ofFloat(0, 1);
        clickAnimator.setDuration(200);
        clickAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                releasing = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                releasing = false;
                if (memoryReleaseListener != null) {
                    memoryReleaseListener.onReleased();
                }
            }
        });
        clickAnimator.addUpdateListener(this::updateCircleFraction);
    }

    /**
     * secondRippleAnimator is not started here. updateRingAFraction starts it halfway through the
     * first ripple cycle.
     */
    public void startAnimations() {
        enterAnimator.start();
        rippleAnimator.start();
    }

    private void updateEnterFraction(ValueAnimator animation) {
        enterFraction = animation.getAnimatedFraction();
        this.invalidate();
    }

    private void updateRingAFraction(ValueAnimator animation) {
        ringAFraction = animation.getAnimatedFraction();
        // Starting the second ring at the ripple's midpoint keeps the two rings 1.5 s apart.
        // secondRippleStarted is set in onAnimationStart, which stops every later frame from
        // restarting it.
        if (animation.getAnimatedFraction() >= 0.5f && !secondRippleStarted) {
            secondRippleAnimator.start();
        }
        this.invalidate();
    }

    private void updateRingBFraction(ValueAnimator animation) {
        ringBFraction = animation.getAnimatedFraction();
        this.invalidate();
    }

    private void updateCircleFraction(ValueAnimator animation) {
        circleFraction = animation.getAnimatedFraction();
        this.invalidate();
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The size is read again on every frame; onTouchEvent tests against these fields, so they
        // stay 0 until the first draw.
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        // The border's centre line lies half a stroke outside radius, just outside the outer edge
        // of the sweep arc.
        RectF borderRect = new RectF(
                viewWidth / 2f - radius - strokeWidth / 2, viewHeight / 2f - radius - strokeWidth / 2,
                viewWidth / 2f + radius + strokeWidth / 2, viewHeight / 2f + radius + strokeWidth / 2);

        // Each ripple rect grows by half of its current stroke, so the ring's inner edge stays at
        // radius + strokeWidth/2; with radius 120, stroke 10 and fraction 0.5, the stroke is 60,
        // the half-size is 155 and the ring spans 125 to 185.
        RectF innerRingRect = new RectF(
                viewWidth / 2f - radius - strokeWidth / 2 - ringWidth * ringAFraction / 2,
                viewHeight / 2f - radius - strokeWidth / 2 - ringWidth * ringAFraction / 2,
                viewWidth / 2f + radius + strokeWidth / 2 + ringWidth * ringAFraction / 2,
                viewHeight / 2f + radius + strokeWidth / 2 + ringWidth * ringAFraction / 2);

        RectF outerRingRect = new RectF(viewWidth / 2f - radius - strokeWidth / 2 - ringWidth * ringBFraction / 2,
                viewHeight / 2f - radius - strokeWidth / 2 - ringWidth * ringBFraction / 2,
                viewWidth / 2f + radius + strokeWidth / 2 + ringWidth * ringBFraction / 2,
                viewHeight / 2f + radius + strokeWidth / 2 + ringWidth * ringBFraction / 2);

        // Alpha falls as the ring widens: at fraction 0.25 it is (int)(255 × 0.75) = 191.
        innerRingPaint.setAlpha((int) (255 * (1 - ringAFraction)));
        innerRingPaint.setStrokeWidth(ringWidth * ringAFraction);
        canvas.drawArc(innerRingRect, 0, 360, false, innerRingPaint);

        outerRingPaint.setAlpha((int) (255 * (1 - ringBFraction)));
        outerRingPaint.setStrokeWidth(ringWidth * ringBFraction);
        canvas.drawArc(outerRingRect, 0, 360, false, outerRingPaint);

        fillPaint.setColor(Color.parseColor("#AAD3D3D3"));
        // While releasing, both discs shrink to three quarters of their size: radius 120 minus
        // stroke 10 gives 110, which becomes 82.5 at circleFraction 1.
        canvas.drawCircle(
                viewWidth / 2f,
                viewHeight / 2f,
                !releasing ? radius - strokeWidth : (radius - strokeWidth) * (1 - circleFraction / 4),
                fillPaint);

        fillPaint.setColor(Color.parseColor("#FFFFFFFF"));
        canvas.drawCircle(
                viewWidth / 2f,
                viewHeight / 2f,
                !releasing ? radius - strokeWidth*2 : (radius - strokeWidth*2) * (1 - circleFraction / 4),
                fillPaint);

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_shield);
        Rect srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The destination is a square of side 4/3 × radius around the centre, using integer halves
        // of the measured size; while releasing it shrinks to nothing at circleFraction 1.
        Rect dstRect = !releasing ? new Rect(
                (int) (getMeasuredWidth() / 2 - radius * 2 / 3),
                (int) (getMeasuredHeight() / 2 - radius * 2 / 3),
                (int) (getMeasuredWidth() / 2 + radius * 2 / 3),
                (int) (getMeasuredHeight() / 2 + radius * 2 / 3))
                : new Rect(
                (int) (getMeasuredWidth() / 2 - radius * 2 / 3 * (1 - circleFraction)),
                (int) (getMeasuredHeight() / 2 - radius * 2 / 3 * (1 - circleFraction)),
                (int) (getMeasuredWidth() / 2 + radius * 2 / 3 * (1 - circleFraction)),
                (int) (getMeasuredHeight() / 2 + radius * 2 / 3 * (1 - circleFraction)));

        // Turning on showText replaces the shield with text, and an empty text leaves the centre
        // blank.
        if (!showText) {
            canvas.drawBitmap(bitmap, srcRect, dstRect, bitmapPaint);
        } else {
            if (!TextUtils.isEmpty(text)) {
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                textPaint.getTextBounds(text, 0, text.length(), textBounds);
                // x centres the measured glyph width; the baseline at centre − descent + (bottom −
                // top)/2 places the line box roughly around the vertical centre.
                canvas.drawText(
                        text,
                        getMeasuredWidth() / 2f - textBounds.width() / 2f,
                        getMeasuredHeight() / 2f - fontMetrics.descent + (fontMetrics.bottom - fontMetrics.top) / 2,
                        textPaint);
            }
        }

        // Inset by half a stroke, so the arc's outer edge lies exactly on radius.
        RectF progressRect = new RectF(
                viewWidth / 2f - radius + strokeWidth / 2, viewHeight / 2f - radius + strokeWidth / 2,
                viewWidth / 2f + radius - strokeWidth / 2, viewHeight / 2f + radius - strokeWidth / 2);
        // The arc starts at the left (180°) and runs clockwise; each frame draws it anew.
        progressPath.reset();
        // The path spans 359°, so pathMeasure's length is 359/360 of the circumference.
        progressPath.addArc(progressRect, 180, 359);

        pathMeasure.setPath(progressPath, false);

        Path segment = new Path();
        if (showFullProgress) {
            // segmentScale and the product enterFraction × usedRate are both fractions of that
            // length; at the end of the entry with usedRate 0.4, the arc covers about 144°.
            pathMeasure.getSegment(0, pathMeasure.getLength() * segmentScale, segment, true);
        } else {
            pathMeasure.getSegment(0, pathMeasure.getLength() * enterFraction * usedRate, segment, true);
        }

        canvas.drawPath(segment, progressPaint);

        // Drawn last, so the white border lies over the inner edges of the ripples.
        canvas.drawArc(borderRect, 0, 360, false, borderPaint);
    }

    // The endless ripples pause while the view is off the window and go on when it is back.
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // resume() changes only paused animators, so attaching before startAnimations starts
        // nothing.
        rippleAnimator.resume();
        secondRippleAnimator.resume();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        rippleAnimator.pause();
        secondRippleAnimator.pause();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the measure specs: the side is 2 × (ringWidth + radius + strokeWidth) + 50, so
        // radius 120 and stroke 10 give 550 px, enough for a ripple whose outer edge reaches 245
        // px from the centre.
        setMeasuredDimension((int) ((ringWidth + radius + strokeWidth) * 2 + 50), (int) ((ringWidth + radius + strokeWidth) * 2 + 50));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        // The hit area is the square around the grey disc, so its corners outside the disc also
        // count.
        if (x > viewWidth / 2f - radius + strokeWidth && x < viewWidth / 2f + radius - strokeWidth &&
                y > viewHeight / 2f - radius + strokeWidth && y < viewHeight / 2f + radius - strokeWidth) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                clickAnimator.start();
            }
        }
        // Returning true for every event keeps the gesture coming to this view, so the ACTION_UP
        // that starts the animation is delivered.
        return true;
    }

    public void setOnMemoryReleaseListener(MemoryReleaseListener memoryReleaseListener) {
        this.memoryReleaseListener = memoryReleaseListener;
    }

    /**
     * onReleased is called from clickAnimator's end callback once each shrink animation ends.
     */
    public abstract static class MemoryReleaseListener {
        public abstract void onReleased();
    }

    /**
     * This only redraws; once enterFraction has reached 1 the arc jumps straight to the new length
     * without sweeping.
     */
    public void setUsedRate(float usedRate) {
        this.usedRate = usedRate;
        invalidate();
    }
}
