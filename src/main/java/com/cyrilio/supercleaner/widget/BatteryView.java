/*
 * Draws a horizontal battery: a rounded outline, a fill sized by the power percentage, a centered
 * percentage label and a small tip on its right. Colors and sizes come from styled attributes,
 * with density-scaled defaults, read once during construction. A ValueAnimator cycles alpha from 0
 * to 255 every second and invalidates on each step. When the type is AC or USB and power is below
 * 100, onDraw paints the empty part with a flashing overlay. Callers drive the view through
 * setPower and setPluged, and each of them triggers a redraw.
 */
package com.cyrilio.supercleaner.widget;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.BatteryManager;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.cyrilio.supercleaner.ModuleResources;
import com.mera.supercleaner.R;

/**
 * 自定义电池充电View，默认50dp
 */
public class BatteryView extends View {


    //画笔
    private Paint outlinePaint;
    private Paint tipPaint;
    private Paint levelPaint;
    private Paint textPaint;

    //充电时的动画画笔
    //设置paint，使充电部分区别于电量部分显示
    private Paint overlayPaint;
    //充电时动画的transparency
    private int alpha;

    //电池参数
    //边框颜色
    private int strokeColor;
    //填充颜色
    private int fillColor;
    //充电状态下的颜色
    private int chargingColor;
    private Handler handler;
    /**
     * Runs from construction onward; its update listener writes alpha and invalidates, which is
     * the only source of the overlay's changing transparency.
     */
    private ValueAnimator valueAnimator;

    //电池参数
    //电池边框宽度
    private float batteryWidth;
    //电池高度
    private float batteryHeight;
    //画笔宽度
    private float strokeWidth;
    //电池的上下左右与边框的间隙
    private float padding;
    //电池头部的宽度
    private float tipWidth;
    //电池头部的高度
    private float tipHeight;

    //电量百分比
    private int power = 10;
    //密度
    float density;
    //插电类型
    private int pluggedType;
    //插电类型图标
    private Bitmap iconBitmap;
    //View宽高
    private int viewWidth;
    private int viewHeight;

    public BatteryView(Context context) {
        this(context, null);
    }

    public BatteryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        density = this.getResources().getDisplayMetrics().density;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ModuleResources.Styleable.BatteryView);
        // Attributes are read by index in the BatteryView styleable; the outline reuses the fill
        // color, and every color falls back to white.
        fillColor = typedArray.getColor(0, Color.parseColor("#ffffff"));
        //充电时显示的颜色
        chargingColor = typedArray.getColor(2, Color.parseColor("#ffffff"));
        strokeColor = fillColor;
        // COMPLEX_UNIT_PX returns its value unchanged, so each default is the dp figure times
        // density, e.g. 100 * 3.0 = 300 px on a density-3 screen.
        batteryWidth = typedArray.getDimension(3, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 100 * density, getResources().getDisplayMetrics()));
        batteryHeight = typedArray.getDimension(1, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 50 * density, getResources().getDisplayMetrics()));
        strokeWidth = typedArray.getDimension(5, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 2 * density, getResources().getDisplayMetrics()));
        padding = typedArray.getDimension(4, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 5 * density, getResources().getDisplayMetrics()));
        // The tip is a quarter of the body height, e.g. a 50 px body gives a 12.5 px tip; its
        // width equals the stroke width.
        tipHeight = batteryHeight / 4;
        tipWidth = strokeWidth;
        typedArray.recycle();

        //电池轮廓的画笔
        outlinePaint = new Paint();
        outlinePaint.setColor(strokeColor);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(strokeWidth);
        //电池头部的画笔
        tipPaint = new Paint(outlinePaint);
        tipPaint.setStyle(Paint.Style.FILL);
        //电池电量的画笔
        levelPaint = new Paint();
        levelPaint.setColor(fillColor);
        levelPaint.setStyle(Paint.Style.FILL);
        //电量文字的画笔
        textPaint = new Paint(outlinePaint);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.GREEN);
        textPaint.setTextSize(24 * density);
        textPaint.setStrokeWidth(1);
        textPaint.setTextAlign(Paint.Align.CENTER);

        handler = new Handler();

        //设置ValueAnimator，实现反复闪动的动画效果
        valueAnimator = ValueAnimator.ofInt(0, 255);
        // -1 is ValueAnimator.INFINITE, so the 0-to-255 ramp restarts every 1000 ms for the life
        // of the view.
        valueAnimator.setRepeatCount(-1);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(1000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                alpha = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.start();
    }

    // The endless flashing pauses while the view is off the window and goes on when it is back.
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        valueAnimator.resume();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        valueAnimator.pause();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
    }

    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centers the drawing in the measured size, e.g. width 200 with body 100, tip 2, padding 5
        // and stroke 2 gives (200 - 100 - 2 - 10 - 4) / 2 = 42.
        float offsetX = (getMeasuredWidth() - batteryWidth - tipWidth - padding * 2 - strokeWidth * 2) / 2;
        float offsetY = (getMeasuredHeight() - batteryHeight - tipHeight - padding * 2 - strokeWidth * 2) / 2;
        //画电池轮廓
        RectF rect = new RectF(offsetX, offsetY, offsetX + batteryWidth, offsetY + batteryHeight);
        canvas.drawRoundRect(rect, 10, 10, outlinePaint);
        // At power 0 this block is skipped, so an empty battery shows no fill, overlay, plug icon
        // or percentage text, only the outline and tip.
        float level = (float) power / 100;
        if (level != 0) {
            float l = offsetX + padding;
            float t = offsetY + padding;
            // Fill width is the level's share of the body inside both paddings. 50% gives
            // 0.5 * (200 - 20) = 90 px.
            float w = level * (batteryWidth - padding * 2);
            float r = l + (w < 0 ? 0 : w);
            float b = t + batteryHeight - padding * 2;
            //画电池电量
            canvas.drawRect(new RectF(l, t, r, b), levelPaint);
            //充电时，在电量之外的剩余部分绘制一个闪动的遮罩
            if (power < 100 && (pluggedType == BatteryManager.BATTERY_PLUGGED_AC || pluggedType == BatteryManager.BATTERY_PLUGGED_USB)) {
                // The overlay paint is built on the first charging frame; after that only its
                // alpha changes.
                if (overlayPaint == null) {
                    overlayPaint = new Paint(levelPaint);
                    overlayPaint.setStyle(Paint.Style.FILL);
                    overlayPaint.setColor(chargingColor);
                }
                overlayPaint.setAlpha(alpha);
                float left = r;
                float top = t;
                // The right edge is where a 100% fill would end (offsetX + batteryWidth -
                // padding), so the overlay covers exactly the unfilled part.
                float right = offsetX + padding + batteryWidth - padding * 2;
                float bottom = b;
                //画剩余的电池电量上的遮罩
                canvas.drawRect(new RectF(left, top, right, bottom), overlayPaint);

            }
            // pluggedType is only set through setPluged, which always decodes iconBitmap, so a
            // positive type here has a bitmap to draw.
            if (pluggedType > 0) {
                // This local padding shadows the field, which is reached as this.padding; the icon
                // starts 50 px right of the full fill's end and is stretched to the bitmap width +
                // 50 px and the inner height.
                float padding = 50;
                float iconLeft = offsetX + this.padding + batteryWidth - this.padding * 2 + padding;
                float iconTop = offsetY + this.padding;
                float iconRight = iconLeft + iconBitmap.getWidth() + padding;
                float iconBottom = batteryHeight + iconTop - this.padding * 2;
                int width = iconBitmap.getWidth();
                int height = iconBitmap.getHeight();
                Rect src = new Rect(0, 0, width, height);
                RectF dst = new RectF(iconLeft, iconTop, iconRight, iconBottom);
                canvas.drawBitmap(iconBitmap, src, dst, levelPaint);
            }
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            float top = fontMetrics.top;
            float bottom = fontMetrics.bottom;
            // top is negative and bottom positive, so subtracting their mean centers the glyph box
            // on the body, e.g. top -26, bottom 7 and centerY 50 give 50 + 13 - 3.5 = 59.5,
            // truncated to 59.
            int baseLineY = (int) (rect.centerY() - top / 2 - bottom / 2);//基线中间点的y轴计算公式
            //画电池百分比
            canvas.drawText(power + "%", rect.centerX(), baseLineY, textPaint);
        }
        //画电池头部
        float l = offsetX + batteryWidth;
        float t = offsetY + batteryHeight / 2 - tipHeight / 2;
        float r = l + tipWidth;
        float b = t + tipHeight;
        RectF rectF = new RectF(l, t, r, b);
        canvas.drawRoundRect(rectF, 5, 5, tipPaint);
    }

    /**
     * Negative values are raised to 0 and all others are stored as given; 100 or more turns off
     * the charging overlay.
     */
    public void setPower(int power) {
        this.power = power;
        if (this.power < 0) {
            this.power = 0;
        }
        invalidate();
    }

    public void setPluged(int type) {
        pluggedType = type;
        // AC and USB get their own icons; any other type, including 0, decodes the third icon,
        // which onDraw only shows for positive types.
        if (pluggedType == BatteryManager.BATTERY_PLUGGED_AC) {
            iconBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_socket);
        } else if (type == BatteryManager.BATTERY_PLUGGED_USB) {
            iconBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_usb);
        } else {
            iconBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_unkonwn);
        }
        invalidate();
    }
}
