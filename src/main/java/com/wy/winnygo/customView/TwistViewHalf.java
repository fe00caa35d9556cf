/*
 * A half-circle dial whose upper 180 degrees map to a 0–100 percentage progress, which is then
 * mapped linearly onto minValue..maxValue as progressValue. The constructor reads styled
 * attributes, scales a thumb bitmap, loads a background bitmap and builds the paints. onDraw draws
 * the background, a divider, a row of ticks from 9 to 3 o'clock that glow up to progress, the
 * thumb on that arc and the floor of progressValue as "N H". The dial centre, padding plus radius
 * plus thumbSize plus thumbPadding, is computed the same way in isTouchingThumb,
 * updateProgressFromTouch, onDraw and the measured size. onTouchEvent drives
 * updateProgressFromTouch while dragging, commits the value to SettingsConfig and
 * BleDeviceController on ACTION_UP when maxValue is 24 or 3, and toggles the shared pager's
 * swiping.
 */
package com.wy.winnygo.customView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.wy.winnygo.R;

import utils.DensityUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import ble.BleDeviceController;

import device.DisplayContext;

import app.fragment.WeatherFragment;

import app.device.ui.SettingsConfig;

public class TwistViewHalf extends View {

    public Paint glowPaint;
    public Paint textPaint;
    public Paint thumbPaint;
    public Paint dividerPaint;

    /**
     * Total span of the tick row; onDraw divides it by tickCount to get each tick's step.
     */
    public float sweepAngle = 180.0F; // 扫描角度

    // 属性字段
    public float strokeWidth; // 外环的圆环宽度
    public int progressColor; // 进度条颜色
    public int trackColor;    // 底部圆数颜色
    public int radius;        // 圆半径
    public int textColor;     // 文字颜色
    public int maxValue;      // 最大值，例如24小时就是24
    public int minValue;      // 最小值，例如24小时就是0
    public int progress;      // 当前进度，范围从0到100
    /**
     * Fixed at 180 by the constructor; updateProgressFromTouch subtracts startAngle / 180 so that
     * 9 o'clock reads as 0 percent.
     */
    public int startAngle;    // 扫描的起始角度，圆心的水平右侧为0度
    public int tickCount;     // 刻度线的总个数
    public int tickLength;    // 刻度线的长度
    public int thumbSize;     // 旋钮大小
    public int thumbPadding;  // 旋钮间隙
    public int shadowColor;   // 投影颜色
    public int glowColor;     // 发光颜色
    public int shadowWidth;   // 投影尺寸

    // 控件内部使用的字段
    public int touchSlop;
    public int iconResId;

    public Bitmap backgroundBitmap;
    public Paint trackPaint;
    public Paint progressPaint;
    public Rect textBounds;
    public Paint tickPaint;            // 刻度线画笔
    public Bitmap thumbBitmap;         // 控制按钮
    public int thumbWidth;             // 控制按钮宽度
    public int thumbHeight;            // 控制按钮高度
    public DecimalFormat decimalFormat;// double 保留1位小数
    /**
     * Always kept in step with progress through percentToValue or setProgress; onDraw and
     * ACTION_UP use its floor.
     */
    public double progressValue;       // 根据最小最大值，计算对应的代表值，而不是百分比进度值
    public Context context;
    public Paint backgroundPaint;
    /**
     * Every attribute, colours and sizes included, is read with getInt, so values are used as raw
     * ints and pixel sizes are not converted; the defaults are dp converted to px.
     */
    public TwistViewHalf(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        touchSlop = DensityUtil.dpToPx(context, 30);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.TwistViewHalf, 0, 0);

        // 接收XML属性值，使用indexd的方法，以属性在values.xml中的顺序作为索引来获取
        strokeWidth = ta.getInt(5,DensityUtil.dpToPx(context, 10));
        progressColor = ta.getInt(11,0xFF6A6AFF);
        trackColor = ta.getInt(4, 0xFFBEBEBE);
        radius = ta.getInt(3, DensityUtil.dpToPx(context,100));
        textColor = ta.getInt(14, 0xFFFFFFFF);
        int textSize = ta.getInt(15, 98);
        maxValue = ta.getInt(0, 100);
        minValue = ta.getInt(1, 0);
        progress = ta.getInt(2, 15);
        // Not taken from attributes, so the arc always starts at the left.
        startAngle = 180;
       tickCount = ta.getInt(6, 100);
        tickLength = ta.getInt(7, DensityUtil.dpToPx(context,10));
        thumbSize = ta.getInt(13, DensityUtil.dpToPx(context,15));
        thumbPadding = ta.getInt(10, DensityUtil.dpToPx(context,10));
        shadowColor = ta.getInt(8, 0xFFBEBEBE);
        glowColor = ta.getInt(12, 0xFF6A6AFF);
        shadowWidth = ta.getInt(9, DensityUtil.dpToPx(context,2));

        ta.recycle();

        // 固定小数点格式，保证可被 Double.parseDouble 解析
        decimalFormat = new DecimalFormat("#.0", DecimalFormatSymbols.getInstance(Locale.ROOT));
        // Must come after decimalFormat, minValue and maxValue are set. With the defaults (0, 100,
        // progress 15) this gives 15.0.
        progressValue = percentToValue(progress);

        // 加载旋钮图标。从 Drawable 转换成 Bitmap.并且确定大小
        // tickLength is in pixels already.
        this.thumbWidth = tickLength-8;
        this.thumbHeight = tickLength-8;
        thumbBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.draw_circle);
        // decodeResource gives null for resources that are not bitmap files, such as XML
        // drawables. In that case the drawable is rendered into a new bitmap of its intrinsic
        // size, using an alpha-capable config unless it is opaque.
        if(thumbBitmap == null) {
            Drawable thumbDrawable = getResources().getDrawable(R.drawable.draw_circle);

            int width = thumbDrawable.getIntrinsicWidth();
            int height = thumbDrawable.getIntrinsicHeight();

            Bitmap.Config config = thumbDrawable.getOpacity() != PixelFormat.OPAQUE ?
                    Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
            thumbBitmap = Bitmap.createBitmap(width, height, config);
            Canvas canvas = new Canvas(thumbBitmap);
            thumbDrawable.setBounds(0, 0, width, height);
            thumbDrawable.draw(canvas);
        }

        // 缩放 bitmap 成指定大小。
        Bitmap bitmap = thumbBitmap;
        int newWidth = thumbWidth;
        int newHeight = thumbHeight;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;

        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        // Scales the source to exactly thumbWidth by thumbHeight; a 66 px source and a 22 px
        // target give a scale of 1/3 on each axis.
        matrix.postScale(scaleWidth, scaleHeight);

        // 新的大小，而不是原来的大小 取得新的bitmap对象
        thumbBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

        iconResId = R.drawable.ic_frag23_buble3xl;
        // Decoded once here. onDraw's blue fallback circle is used only if this decode returned
        // null.
        backgroundBitmap = BitmapFactory.decodeResource(this.context.getResources(), iconResId);
        trackPaint = new Paint();
        trackPaint.setColor(trackColor); //底部圆弧
        trackPaint.setAntiAlias(true);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth); // 轨迹的宽度 默认10
        trackPaint.setStrokeCap(Paint.Cap.ROUND);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setColor(progressColor); //外环的颜色
        progressPaint.setStrokeWidth(strokeWidth); // 宽度10
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(30f);

        // This later size is the one that takes effect, so the value text is drawn at 56 px.
        textPaint.setTextSize(56);
        textBounds = new Rect();

        // 设置旋钮画笔
        thumbPaint = new Paint();
        thumbPaint.setDither(true);
        thumbPaint.setFilterBitmap(true);
        // 抗锯齿
        thumbPaint.setAntiAlias(true);

        tickPaint = new Paint();
        tickPaint.setColor(shadowColor);//刻度的颜色

        tickPaint.setAntiAlias(true);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(shadowWidth); // 画笔

        glowPaint = new Paint();
        glowPaint.setColor(glowColor);//：设置发光效果的颜色；
        glowPaint.setAntiAlias(true);
        // SOLID keeps the stroke opaque and adds a 20 px blurred halo outside it; this paint draws
        // the ticks at or below progress.
        BlurMaskFilter blurMaskFilter =
                new BlurMaskFilter(20, BlurMaskFilter.Blur.SOLID);//通过BlurMaskFilter(float radius, Blur style)来设置发光效果，
        // radius:效果的覆盖范围，radius越大则发光效果看起来越粗(覆盖范围越超出原文本)
        // style:发光效果的模式，有四种
        glowPaint.setMaskFilter(blurMaskFilter);
        glowPaint.setStyle(Paint.Style.STROKE);
        glowPaint.setStrokeWidth(shadowWidth);

        // 绘制背景
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        //分割线
        dividerPaint = new Paint();
        dividerPaint.setColor(Color.WHITE);
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStrokeWidth(2);
    }
    // 根据百分比计算当前的进度值
    public final double percentToValue(int newProcess)
    {
        // Linear map from percent to the value range, rounded to one decimal by the format and
        // parsed back. With min 0, max 24 and 37 percent: 0.24 * 37 = 8.88, which becomes "8.9"
        // and then 8.9.
        return Double.parseDouble(decimalFormat.format((maxValue - minValue) / 100.0 * newProcess + minValue));
    }

    /**
     * 触摸点是否在旋钮所在的圆环范围内
     */
    public final boolean isTouchingThumb(float touchX, float touchY) {
        // Squared distance from the touch to the dial centre, the same centre onDraw translates
        // to.
        double d = Math.pow(touchX - (getPaddingLeft()+radius + thumbSize + thumbPadding), 2) +
                Math.pow(touchY - (getPaddingTop()+radius + thumbSize + thumbPadding), 2);

        d = Math.sqrt(d);

        // The outer limit equals the full measured width, which is larger than the ring's radius,
        // so in practice mainly touches near the centre are rejected. With radius 300 and
        // touchSlop 90, touches closer than 210 px are refused.
        return d < getPaddingLeft() + radius * 2 + getPaddingRight() + 2 * (thumbPadding+thumbSize) && d > (radius - touchSlop);
    }

    /**
     * 触摸拖动旋钮，更新进度条
     */
    public final void updateProgressFromTouch(int touchX, int touchY) {
        // 角度转换，将[-Pi, Pi) 的范围值变换到[0, 360)
        // 向右为起始点0度方向，顺时针为角度增长方向
        double angle = Math.atan2(
                touchY - (getPaddingTop()+radius + thumbSize + thumbPadding),
                touchX - (getPaddingLeft()+radius + thumbSize + thumbPadding)) / Math.PI + 2;

        // 相对于起始角度，取开始间的角度差距
        angle = (angle % 2 + -startAngle / 180.0F) % 2;

        // Java's % keeps the dividend's sign, so the angle lands in [-1, 1): on-axis right gives
        // (2 % 2) - 1 = -1, straight up (-0.5 + 2) % 2 - 1 = 0.5 (50%), on-axis left 0. Values of
        // exactly -1 or above 0.97 snap to 1, i.e. 100%, which makes the right end reachable.
        if(angle == -1 || angle > 0.97) // 由于浮点精度的问题， != 1.0
            angle = 1;

        // 如果级差最小时精度需要至少保留 2 位小数，否则会造成重复值出现
        int newProcess = (int) Math.round(angle * 10000) / 100;

        // 如果大于0则表示合理值
        if ((int) Math.round(angle * 100) >= 0) {
            progress = newProcess;
            progressValue = percentToValue(progress);

        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (backgroundBitmap == null){
            Log.d("xxl", "drawBackground:  bitmap is null");
            backgroundPaint.setColor(0xFF0000FF);
            // Fallback is a blue disc filling the top-left square of side min(width, height); the
            // bitmap below is stretched into that same square.
            float centerX = Math.min(getWidth(), getHeight()) / 2;
            float radius = centerX;
            canvas.drawCircle(centerX,centerX,radius,backgroundPaint);
        }else {//Bitmap
            Rect src = new Rect(0,0,backgroundBitmap.getWidth(),backgroundBitmap.getHeight());
            int widthHeight = Math.min(getWidth(), getHeight());
            Rect dsc = new Rect(0,0,widthHeight,widthHeight);
            canvas.drawBitmap(backgroundBitmap, src, dsc,backgroundPaint);
        }
        // 绘制分割线
        int startX = getPaddingLeft();
        // The divider sits at mid-height plus two thirds of the top padding and uses the left
        // padding as its inset on both ends.
        int startY =  getHeight() / 2+(getPaddingTop() * 2/3);
        int endX = startX + (getWidth() - getPaddingLeft() * 2);
        canvas.drawLine(startX, startY, endX, startY, dividerPaint);

        // 绘制外层的进度圆环
        canvas.save();
       // 移动到需要绘图的圆心位置
        int gridX = getPaddingLeft()+radius + thumbSize + thumbPadding;
        int gridY = getPaddingTop()+radius + thumbSize + thumbPadding;
        canvas.translate(gridX, gridY);
        // Canvas.rotate is clockwise, so a line along +y now points to 9 o'clock; each later step
        // moves clockwise over the top towards 3 o'clock.
        canvas.rotate(90); // 使得起始方向为竖直方向，而不是y轴正方向

        // 绘制刻度
        for (int i = 0; i < tickCount+1; i++)
        {
            int currentTickLength = tickLength;
            // The first, middle and last ticks are drawn longer, at thumbSize instead of
            // tickLength.
            if (i == 0 || i == tickCount / 2 || i == tickCount){//前头，中心
                currentTickLength = thumbSize;
            }
            // Integer percent per tick: the default 100 ticks give 1 each. With 24 ticks the step
            // is 4, so the last tick reads 96 and already glows at progress 96.
            int curProgres = (100/tickCount)*i;
            if (curProgres <= progress)
            {
                canvas.drawLine(0f,
                        radius + thumbPadding,
                        0f,
                        radius + thumbPadding + currentTickLength,
                        glowPaint);

            }else
            {
                canvas.drawLine(0f,
                        radius + thumbPadding,
                        0f,
                        radius + thumbPadding + currentTickLength,
                        tickPaint);
            }
            // The float step makes the tickCount + 1 ticks cover exactly 180 degrees.
            canvas.rotate((sweepAngle / (1.0f *tickCount)));
        }
        canvas.restore(); // 返回到原始坐标系


        // 绘制旋钮,图片默认起始角度为3点钟方向，因此显示为向右，偏移值为 0
        float thumbAngle = (progress * 180 / 100 + 180.0F) % 360.0F;
        float thumbAngleCircumference = (float) (thumbAngle * Math.PI / 180);
        PointF thumbPoint = new PointF(gridX,gridY);

        // The thumb rides outside the ticks at radius + tickLength / 3 + tickLength, with the
        // third truncated as an int.
        float thumbRadius = radius +  tickLength / 3+ tickLength ;
        //       1：360度是圆心右边
        if (thumbAngle < 90) // 360度，起始点在右侧
        {
            thumbPoint.x += (float) Math.cos(thumbAngleCircumference) * thumbRadius;
            thumbPoint.y += (float) Math.sin(thumbAngleCircumference) * thumbRadius;
            // 90度, 起始点在下方
        } else if (thumbAngle == 90){
            thumbPoint.y += thumbRadius;
            // 180度，起始点在左方
        }else if(thumbAngle > 90 && thumbAngle < 180){
            thumbPoint.x -= (float) Math.cos((float) ((180 - thumbAngle) * Math.PI / 180)) * thumbRadius;
            thumbPoint.y += (float) Math.sin((float) ((180 - thumbAngle) * Math.PI / 180)) * thumbRadius;
        }else if(thumbAngle == 180){
            thumbPoint.x -= thumbRadius;
        } else if(thumbAngle > 180 && thumbAngle < 270){
            thumbPoint.x -= (float) Math.cos((float) ((thumbAngle - 180) * Math.PI / 180)) * thumbRadius;
            thumbPoint.y -= (float) Math.sin((float) ((thumbAngle - 180) * Math.PI / 180)) * thumbRadius;
        }else if(thumbAngle == 270){
            thumbPoint.y -= thumbRadius;
        } else{
            thumbPoint.x += (float) Math.cos((float) ((360 - thumbAngle) * Math.PI / 180)) * thumbRadius;
            thumbPoint.y -= (float) Math.sin((float) ((360 - thumbAngle) * Math.PI / 180)) * thumbRadius;
        }
        // 减去图片长宽一半距离的偏移量，才是绘制起始位置坐标,这样圆点是图片中心
        int bitmapX = (int)thumbPoint.x - thumbBitmap.getWidth()/2 - 4;
        int bitmapY = (int)thumbPoint.y - thumbBitmap.getHeight()/2 - 4;
        canvas.drawBitmap(thumbBitmap, bitmapX ,bitmapY, thumbPaint);

        // 绘制值显示文本
        String text = String.valueOf((int)Math.floor(progressValue)) +
                " H";
        textPaint.getTextBounds(text,0 , text.length(), textBounds);
        float textLeft = getPaddingLeft()+radius + thumbSize + thumbPadding - textBounds.width() / 2;
        canvas.drawText(text, textLeft, getPaddingTop()+(float)(radius + thumbSize + thumbPadding), textPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // wrap_content and unspecified sizes become padding plus the diameter plus room for thumb
        // and gap on both sides; AT_MOST's limit is not applied.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED)
            widthSize = getPaddingLeft() + radius * 2 + getPaddingRight() + (thumbSize + thumbPadding) * 2;

        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED)
            heightSize = getPaddingTop() + radius * 2 + getPaddingBottom() + (thumbSize + thumbPadding) * 2;

        setMeasuredDimension(widthSize, heightSize);
    }


    @Override
    public synchronized boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // event.getRawX() 和 event.getRawY() 相对于屏幕的绝对坐标
        //event.getX() 和 event.gety()是相对于当前控件左上角的坐标（所以返回的值可能是负数）
        int touchX = (int)(event.getX());
        int touchY = (int)(event.getY());
        Log.d("xxl", "onTouchEvent: x = "+event.getRawX()+" y= "+event.getRawY());
        // The shared pager's swiping is turned off while the dial is held, so horizontal drags
        // turn the dial instead of changing pages; it is turned back on at ACTION_UP or
        // ACTION_CANCEL, or at once when the DOWN is not taken (no UP follows then).
        ViewPager2  viewPager = WeatherFragment.viewPager;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (viewPager != null) {
                    Log.d("printData", "onTouchEvent:  down viewpage false");
                    viewPager.setUserInputEnabled(false);
                }else{
                    Log.d("printData", "onTouchEvent:  down viewpage is null");

                }

                // A drag starts only inside the ring and on or above the centre line; such a DOWN
                // returns at once and skips the base handling below.
                if (isTouchingThumb(touchX, touchY) && touchY <= (getPaddingTop()+radius + thumbSize + thumbPadding))
                {
                    // 拖动旋钮更新进度
                    updateProgressFromTouch(touchX, touchY);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves below the centre line are ignored but still consumed, so the last
                // upper-half value is kept.
                if (touchY <= (getPaddingTop()+radius + thumbSize + thumbPadding))
                {
                    // 拖动旋钮更新进度
                    updateProgressFromTouch(touchX, touchY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // 范围设置
                // 模式设置值
                int currentValue = (int)Math.floor(progressValue);
                if (maxValue == 24)//24小时的定时转动
                {
                    SettingsConfig.Holder.INSTANCE.delayTime = currentValue * 60;
                    BleDeviceController.SingletonHolder.INSTANCE.setDelayTime(currentValue * 60);
                }
                if (maxValue == 3)
                {
                    SettingsConfig.Holder.INSTANCE.cleanTime = currentValue * 60;
                    BleDeviceController.SingletonHolder.INSTANCE.setCleanTime(currentValue * 60);
                }
                if (viewPager != null) {
                    viewPager.setUserInputEnabled(true);
                }
                this.invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                if (viewPager != null) {
                    viewPager.setUserInputEnabled(true);
                }
                break;
        }
        DisplayContext  displayContext = new DisplayContext(context);
        float eventX = event.getX();
        float y = event.getY();

        Display display;
        // Getting the Display from a context exists only from API R; on older devices size stays 0
        // by 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display = displayContext.context.getDisplay();
        } else {
            display = null;
        }
        Point size = new Point();
        if (display != null) {
            display.getSize(size);
        }
        int screenHeight = size.y;
        int halfScreenHeight = screenHeight / 2;
        Log.d("xxl", "onTouchEvent: x = "+event.getRawX()+" y= "+event.getRawY());

        // Events whose raw screen position is right of 600 and above 980 are consumed here without
        // reaching the base handling, so the pager re-enable just below is skipped for them.
        if (event.getRawX() > 600 && event.getRawY() < 980) {
            return true;
        }

        // handled is whatever View's default handling reports; when it is false the pager's
        // swiping is restored, since no further events of this gesture will arrive.
        boolean handled = super.onTouchEvent(event);
        if (!handled && viewPager != null) {
            viewPager.setUserInputEnabled(true);
        }
        return handled;
    }

    /**
     * 直接设置进度值，并同步更新百分比进度
     *
     * @param value the value whose range is between minValue and maxValue
     */
    public void setProgress(double value) {
        // Out-of-range values are ignored but the view is still redrawn. In range, with min 0 and
        // max 24, a value of 6 gives progress (6 * 100) / 24 = 25 percent.
        if (value <= maxValue && value >= minValue) {
            progressValue = value;
            progress = (int) ((value - minValue) * 100 / (maxValue - minValue));
        }
        invalidate();
    }
}
