/*
 * A full-circle dial that turns a drag into a whole-number value and draws it as an arc plus the
 * text "N H". The constructor reads styled attributes into the public fields and then calls
 * initPaints, which builds the paints from those fields. onTouchEvent turns a move into a
 * clockwise angle from 12 o'clock and divides it into segmentCount steps to get twistValue;
 * setTwistValue does the reverse. onDraw reads angle and twistValue to paint the background, the
 * tick ring, the arc and the text. On ACTION_UP the value times 60 goes to SettingsConfig and
 * BleDeviceController, but only when setMaxValue was given 24 or 3.
 */
package com.wy.winnygo.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.wy.winnygo.R;

import ble.BleDeviceController;

import app.device.ui.SettingsConfig;

public class TwistView extends View {

    /**
     * Clockwise sweep in radians from 12 o'clock, which onDraw converts to the arc's degrees. The
     * constructor seeds it from sweepRatio, so the default 0.2 first draws round(0.2 / π * 180) =
     * 11 degrees.
     */
    public double angle;
    /**
     * Step index shown as "N H" and sent on ACTION_UP; it is set only by onTouchEvent or
     * setTwistValue.
     */
    public int twistValue;
    public Context context;
    public int defaultWidth;
    public int defaultHeight;
    public int defaultArcWidth;
    public float defaultSweepRatio;
    public int defaultArcColor;
    public int defaultSegmentCount;
    public int defaultTextSize;
    public int defaultTextColor;

    public int defaultTickColor;// 刻度线默认颜色
    public int defaultTickCount;// 刻度的总个数
    public int defaultTickWidth;//刻度线的尺寸大小
    public Paint tickPaint;
    public Drawable backgroundDrawable;
    /**
     * Filled in only when the background attribute is a ColorDrawable; otherwise it stays 0, which
     * is a transparent colour.
     */
    public int backgroundColor;
    public int backgroundResId;

    /**
     * Non-null only when the background attribute is a BitmapDrawable; when it is null, onDraw
     * fills a circle with backgroundColor instead.
     */
    public Bitmap backgroundBitmap;

    public Paint arcPaint;

    public float sweepRatio;

    /**
     * Read from the same attribute index as tickLength, so tickLength always ends up as this width
     * minus 8.
     */
    public int arcStrokeWidth;

    /**
     * Steps per full turn: twistValue = (int)(angle / (2π / segmentCount)). It must not be zero,
     * because onTouchEvent does an int division of 360 by it.
     */
    public int segmentCount;
    public int arcColor;
    public Paint textPaint;
    public Rect textBounds;

    // 属性字段
    public int textSize;
    public int textColor;

    public int tickCount;
    public int tickLength;
    public int tickStrokeWidth;
    public int tickColor;
    //最大的值
    public int maxValue;
    public Paint backgroundPaint;


    /**
     * A dial made in code takes the attributes' defaults.
     */
    public TwistView(Context context) {
        this(context, null);
    }

    /**
     * Must run after the constructor has read the attributes, because every paint copies the
     * colour and size fields as they are at that moment. Changing a field later does not update
     * the paints.
     */
    public final void initPaints() {
        backgroundResId = R.drawable.ic_frag23_buble3xl;
        backgroundPaint = new Paint();
        // 初始化画笔
        arcPaint = new Paint();
        arcPaint.setColor(arcColor);
        arcPaint.setAntiAlias(true);
        arcPaint.setStyle(Paint.Style.STROKE);
        // The arc is drawn 8 px wider than the attribute, so the default 25 gives a 33 px stroke
        // with round ends.
        arcPaint.setStrokeWidth(arcStrokeWidth + 8);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);

        // 初始化文本画笔
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);

        textBounds = new Rect();
        tickPaint = new Paint();
        tickPaint.setColor(tickColor);
        tickPaint.setStyle(Paint.Style.FILL);
        tickPaint.setStrokeWidth(tickStrokeWidth);
    }


    /**
     * Returns the stored value as it stands; nothing is recomputed from angle here.
     */
    public int getTwistValue() {//根据角度返回当前值
        return twistValue;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 计算drawBitmap
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeResource only fills outWidth and outHeight and
        // allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(context.getResources(), backgroundResId, options);
        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;
        float widthScale = imageWidth <= getWidth() ? (float) (imageWidth / getWidth()) : getWidth() / imageWidth;
        float heightScale = imageHeight <= getHeight() ? (float) (imageHeight / getHeight()) : getHeight() / imageHeight;

        options.inJustDecodeBounds = false;
        options.inSampleSize = (int) Math.min(heightScale, widthScale);
        options.inDensity = 1;
        options.inTargetDensity = 5;

        /**进行背景方法*/
        if (backgroundBitmap == null){
            Log.d("xxl", "drawBackground:  bitmap is null");
            backgroundPaint.setColor(backgroundColor);
            canvas.drawCircle(getWidth()/2,getHeight()/2,getHeight()/2,backgroundPaint);
        }else {//Bitmap
            Rect src = new Rect(0,0,backgroundBitmap.getWidth(),backgroundBitmap.getHeight());
            Rect dsc = new Rect(0,0,getWidth(),getHeight());
            canvas.drawBitmap(backgroundBitmap,src,dsc,backgroundPaint);
        }

        int centerX = getWidth()/2;
        int centerY = getHeight()/2;
        int len = getWidth()/2;
        canvas.save();
        // Integer step, so 24 ticks give 15 degrees each. The rotation comes before each draw, so
        // tick i sits at (i + 1) * 15 degrees and the last one lands at the top. tickCount must
        // not be zero.
        int increase = 360 / tickCount;
        for (int i = 0; i< tickCount;i++){
            canvas.rotate(increase, centerX, centerY);
            // Each tick runs radially from tickLength to 2 * tickLength inside the top edge. With
            // the default width, tickLength is 17, so a tick spans 17 to 34 px in from the edge.
            canvas.drawLine(centerX, centerY - len + tickLength,
                    centerX, centerY - len + 2 * tickLength,tickPaint);
        }
        // Restoring undoes the tick rotations so the arc and text below are drawn unrotated.
        canvas.restore();

        // 计算绘制圆弧的矩形范围

        RectF currentRect = new RectF();
        // Insets the arc's bounds so the stroke stays inside the view. With defaults this is 25/2
        // + 17/2 = 12 + 8 = 20 px, using int halves.
        float currentPadding = (float) (arcStrokeWidth / 2 + tickLength/2);
        currentRect.set(currentPadding, currentPadding,
                getWidth() - (int) currentPadding, getHeight() - (int) currentPadding);

        // 绘制圆弧
        double currentAngle = angle;
        // -90 starts the arc at 12 o'clock and Android sweeps clockwise. Radians become rounded
        // degrees, so an angle of π draws a half ring.
        canvas.drawArc(currentRect, -90, (int) Math.round(currentAngle / Math.PI * 180),
                false, arcPaint);

        // 绘制分段上的值
        int textMargin = textSize / 2;// 文本与圆弧间的距离
        String pcText = String.valueOf(twistValue) + " H";
        textPaint.getTextBounds(pcText, 0, pcText.length(), textBounds);
        // Centres the text horizontally, and puts the baseline half the text height below the
        // centre so the glyphs sit roughly in the middle.
        float currentTextX = getWidth() / 2 - textBounds.width() / 2;
        float currentTextY = getHeight() / 2 + (textBounds.height() / 2);
        canvas.drawText(pcText, currentTextX, currentTextY, textPaint);
    }

    /**
     * Only EXACTLY uses the parent's size. AT_MOST (wrap_content) and UNSPECIFIED fall back to
     * defaultWidth of 100 px, even when the parent allows less.
     */
    private int measureWidth(int widthMeasureSpec) {
        int result = 0;
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        switch (mode) {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                result = defaultWidth;
                break;
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            default:
                result = defaultWidth;
        }
        return result;
    }

    private int measureHeight(int heightMeasureSpec) {
        int result = 0;
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        switch (mode) {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                result = defaultHeight;
                break;
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            default:
                result = defaultHeight;
        }
        return result;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base measurement is immediately replaced by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        double currentAngle = 360 / segmentCount;
        PointF oPoint = new PointF();   // 圆心点
        oPoint.x = getWidth() / 2;
        oPoint.y = getHeight() / 2;
        PointF pPoint = new PointF();   // 触摸点
        pPoint.x = event.getX();
        pPoint.y = event.getY();

        switch (event.getAction()) {
            // Returning true for DOWN, which reaches the final return, is what makes the view
            // receive the following MOVE and UP events.
            case MotionEvent.ACTION_DOWN:
                // 记录触摸点坐标
                float downX = event.getX();
                float downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 计算旋转角度，并更新定时时间
                // 计算触摸点距离圆点的角度值
                // 记录触摸点坐标
                float moveX = event.getX();
                float moveY = event.getY();
                float moveDistance = 10.0f;
                // 触摸点坐标需超过阈值
                if ((moveX - 0.0f) > moveDistance && (moveY - 0.0f) > moveDistance) {
                    int thumbWidth = getWidth();
                    // Radians per step; with 6 segments this is about 1.047.
                    float perAngle = (float) (2 * Math.PI) / segmentCount;

                    Log.d("TwistView_xxl", "getTwistValue: oX: "+oPoint.x + " oY: "+oPoint.y+" pX: "+pPoint.x
                            + " pY: "+pPoint.y);

                    int per = 0;
                    // 1象限,触摸点在x>= 开始x,触摸点在y<开始y,
                    if (pPoint.x >= oPoint.x && pPoint.y < oPoint.y) {
                        angle = Math.atan((pPoint.x - oPoint.x) / (oPoint.y - pPoint.y));
                        per = (int) (angle / perAngle);
                        Log.d("TwistView_xxl", "getTwistValue: 1  angle: "+angle+" per: "+perAngle+" value: "+per);
                    }
                    // 触摸点在x>= 开始x,
                    else if (pPoint.x >= oPoint.x && pPoint.y >= oPoint.y) {
                        double atan = Math.atan((pPoint.y - oPoint.y) / (pPoint.x - oPoint.x));
                        angle = atan + Math.PI / 2;
                        per = (int) (angle / perAngle);
                        Log.d("TwistView_xxl", "getTwistValue:  4 angle:"+atan+" per: "+perAngle+" value: "+per);
                    }
                    // 触摸点在x<开始x,
                    else if (pPoint.x < oPoint.x && pPoint.y >= oPoint.y) {
                        double atan = Math.atan((oPoint.x - pPoint.x) / (pPoint.y - oPoint.y));
                        angle = atan + Math.PI;
                        per = (int) (angle / perAngle);
                        Log.d("TwistView_xxl", "getTwistValue: 3 angle:"+atan+" per: "+perAngle+" value: "+per);
                    }
                    // 触摸点在x<开始x,
                    else if (pPoint.x <= oPoint.x && pPoint.y < oPoint.y) {
                        double atan = Math.atan((oPoint.y - pPoint.y) / (oPoint.x - pPoint.x));
                        angle = Math.PI + Math.PI / 2 + atan;
                        per = (int) (angle / perAngle);
                        Log.d("TwistView_xxl", "getTwistValue: 2 angle:"+atan+" per: "+perAngle+" value: "+per);
                    }
                    // Only the value is clamped, not angle, so the arc keeps following the finger
                    // while the text stops at the maximum. For example, with 30 segments and max
                    // 24, step 29 shows 24.
                    twistValue = per;
                    if (maxValue == 24) {
                        if (twistValue > 24) {
                            twistValue = 24;
                        }
                    }
                    if (maxValue == 3) {
                        if (twistValue > 3) {
                            twistValue = 3;
                        }
                    }
                    invalidate();
                }else{
                    return false;
                }
                break;
            // Commits the value times 60, so 5 becomes 300, both to the in-memory settings and to
            // the device controller. It uses whatever the last accepted move produced.
            case MotionEvent.ACTION_UP:
                if (maxValue == 24) {//24小时的定时转动
                    SettingsConfig.Holder.INSTANCE.delayTime = twistValue * 60;
                    BleDeviceController.SingletonHolder.INSTANCE.setDelayTime(twistValue * 60);
                }
                if (maxValue == 3) {
                    SettingsConfig.Holder.INSTANCE.cleanTime = twistValue * 60;
                    BleDeviceController.SingletonHolder.INSTANCE.setCleanTime(twistValue * 60);
                }
                break;
            // Any other action, such as CANCEL, is reported as not handled.
            default:
                return false;
        }
        return true;

    }


    /**
     * 设置最大的值
     */
    public void setMaxValue(int max) {
        this.maxValue = max;
    }

    /**
     * Inverse of the touch mapping: with 6 segments, value 3 gives angle π, a half ring. It is not
     * clamped to maxValue. postInvalidate lets this be called from a thread other than the UI
     * thread.
     */
    public void setTwistValue(int value) {
        this.twistValue = value;
        angle = value * ((float) (2 * Math.PI) / segmentCount);
         postInvalidate();
    }


    /**
     * Defaults are set before the TypedArray is read because the getters fall back to them.
     * Attributes are fetched by position within R.styleable.TwistView, so the indices must follow
     * that declaration order.
     */
    public TwistView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        angle = 0;
        twistValue = 0;
        defaultWidth = 100;
        defaultHeight = 100;
        defaultArcWidth = 25;
        defaultSweepRatio = 0.2f;
        defaultArcColor = 0xFF0000FF;
        defaultSegmentCount = 6;
        defaultTextSize = 16;
        defaultTextColor = 0xFF000000;

        defaultTickColor = 0xFFFFFF00;
        defaultTickCount = 24;
        defaultTickWidth = 12;


        // 获取自定义属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TwistView);
        backgroundDrawable = a.getDrawable(10);

        // 设置分段弧度
        sweepRatio = a.getFloat(4, defaultSweepRatio);
        arcStrokeWidth = a.getDimensionPixelSize(5, defaultArcWidth);
        arcColor = a.getColor(3, defaultArcColor);
        segmentCount = a.getInt(0, defaultSegmentCount);
        // 设置默认弧度
        angle = sweepRatio;

        textSize = a.getDimensionPixelSize(12, defaultTextSize);
        textColor = a.getColor(11, defaultTextColor);

        tickCount = a.getInt(7, defaultTickCount);
        // Shares index 5 with arcStrokeWidth; the default 25 gives 17.
        tickLength = a.getDimensionPixelSize(5,
                defaultArcWidth) - 8 ;
        // Read as a plain int, so the stroke width is used as raw pixels.
        tickStrokeWidth = a.getInt(9, defaultTickWidth);
        // Uses the same index as textColor, so when that attribute is set, ticks and text get the
        // same colour; only the defaults differ.
        tickColor = a.getColor(11, defaultTickColor);


        // 释放资源
        a.recycle();
        // Drawables that are neither a bitmap nor a colour leave both fields unset, so onDraw
        // paints a transparent circle.
        if (backgroundDrawable != null) {
            if (backgroundDrawable instanceof BitmapDrawable) {
                // 静态图片背景
                backgroundBitmap = ((BitmapDrawable) backgroundDrawable).getBitmap();
            } else if (backgroundDrawable instanceof ColorDrawable) {
                backgroundColor = ((ColorDrawable) backgroundDrawable).getColor();
            }
        }
        // Kept last because initPaints copies the fields read above.
        initPaints();
    }
}
