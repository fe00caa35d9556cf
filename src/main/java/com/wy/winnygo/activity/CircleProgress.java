/*
 * Draws a ring-shaped progress indicator with a full circular track, a clockwise arc that grows by
 * 3.6 degrees per percent, the percentage text at the centre and an optional wrapped caption.
 * setProgress and setText store the state and call invalidate, and onDraw repaints from that state
 * alone. Stroke widths and text sizes are set once in init, which both constructors call.
 */
package com.wy.winnygo.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring of the Wi-Fi setup progress screens: a grey track, an arc from the top, clockwise, for
 * the progress (0 to 100), the percentage in the middle and a short caption under it.
 */
public class CircleProgress extends View {
    private int progress;
    private CharSequence text = "";
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint percentPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint captionPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public CircleProgress(Context context) {
        super(context);
        init();
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Sizes are given in dp and multiplied by the display density, so at density 2 the 10 dp
     * stroke is 20 px; the paints must be ready before the first onDraw.
     */
    private void init() {
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(10 * density);
        trackPaint.setColor(Color.parseColor("#5C6B7A"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(10 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.parseColor("#2F9BFF"));
        percentPaint.setColor(Color.WHITE);
        percentPaint.setTextSize(36 * density);
        percentPaint.setTextAlign(Paint.Align.CENTER);
        captionPaint.setColor(Color.WHITE);
        captionPaint.setTextSize(14 * density);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Values outside 0 to 100 are clamped.
     */
    public void setProgress(int progress) {
        // For example, 150 becomes 100 and -5 becomes 0, so the arc never sweeps past a full
        // circle or backwards.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public CharSequence getText() {
        return text;
    }

    public void setText(CharSequence text) {
        // Null is stored as an empty string, so onDraw's text.length() never fails and simply
        // skips the caption.
        this.text = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = arcPaint.getStrokeWidth();
        // Subtracting the stroke keeps half of it inside each edge; a 300x400 view with a 20 px
        // stroke gives size 280, left 10, top 60.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        bounds.set(left, top, left + size, top + size);
        canvas.drawArc(bounds, 0, 360, false, trackPaint);
        // In Android, 0 degrees is three o'clock, so a start of -90 begins at the top; a progress
        // of 25 sweeps 90 degrees, ending at three o'clock.
        canvas.drawArc(bounds, -90, 360f * progress / 100f, false, arcPaint);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        // The y value is the text baseline, so the centred digits sit just above the ring's
        // middle.
        canvas.drawText(progress + "%", centerX, centerY, percentPaint);
        // The caption wraps inside the ring, under the percentage.
        int width = (int) (size * 0.7f);
        // The caption is skipped when the ring leaves no positive width or when there is no
        // caption text.
        if (width > 0 && text.length() > 0) {
            StaticLayout caption = StaticLayout.Builder.obtain(text, 0, text.length(), captionPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            // This moves the layout's top-left corner to the centred 70% column, 0.8 of a caption
            // line below the middle; save and restore undo the move after drawing.
            canvas.translate(centerX - width / 2f, centerY + captionPaint.getTextSize() * 0.8f);
            caption.draw(canvas);
            canvas.restore();
        }
    }
}
