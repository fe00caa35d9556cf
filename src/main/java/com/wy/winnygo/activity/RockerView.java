package com.wy.winnygo.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The joystick of the manual mode: a base circle and a knob that follows the finger inside it.
 * The position goes out as x and y from 0 to 200 with 100 at the centre (x grows to the right, y
 * grows upwards, so 100,200 is full ahead); releasing the knob puts it back in the centre.
 */
public class RockerView extends View {

    /** The centre value of each axis, and how far it goes each way (0..200). */
    public static final int CENTER = 100;

    private final Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // The knob's offset from the centre, in pixels.
    private float knobDx;
    /**
     * Screen pixels, so knobDy grows downward; moveKnob flips its sign for the reported y.
     */
    private float knobDy;
    /**
     * The last position sent, so a move that rounds to the same values sends nothing.
     */
    private int lastX = CENTER;
    private int lastY = CENTER;

    private OnRockerMoveListener moveListener;
    private OnRockerBListener rockerBListener;
    private OnRockerCListener rockerCListener;
    private OnRockerTouchListener touchListener;

    public RockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        basePaint.setColor(Color.rgb(0x5C, 0x6B, 0x7A));
        knobPaint.setColor(Color.rgb(0x2E, 0x9C, 0xF0));
    }

    /**
     * Receives the joystick position.
     */
    public interface OnRockerMoveListener {
        void onRockerMoved(int x, int y);
    }

    public interface OnRockerBListener {
    }

    public interface OnRockerCListener {
    }

    /**
     * Told when the finger touches the joystick and when it lets go.
     */
    public interface OnRockerTouchListener {
        void onRockerPressed();

        void onRockerReleased();
    }

    public void setOnRockerMoveListener(OnRockerMoveListener listener) {
        moveListener = listener;
    }

    public void setOnRockerBListener(OnRockerBListener listener) {
        rockerBListener = listener;
    }

    public void setOnRockerCListener(OnRockerCListener listener) {
        rockerCListener = listener;
    }

    public void setOnRockerTouchListener(OnRockerTouchListener listener) {
        touchListener = listener;
    }

    private float baseRadius() {
        // The base fills the smaller side of the padded area; the knob is a third of that radius.
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    private float knobRadius() {
        return baseRadius() / 3f;
    }

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(centerX(), centerY(), baseRadius(), basePaint);
        canvas.drawCircle(centerX() + knobDx, centerY() + knobDy, knobRadius(), knobPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (touchListener != null) {
                    touchListener.onRockerPressed();
                }
                // The first touch already moves the knob, not only the moves after it.
                moveKnob(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveKnob(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release recentres the knob and the last position, but sends no onRockerMoved;
                // listeners learn of it only through onRockerReleased.
                knobDx = 0;
                knobDy = 0;
                lastX = CENTER;
                lastY = CENTER;
                invalidate();
                if (touchListener != null) {
                    touchListener.onRockerReleased();
                }
                return true;
            default:
                // Other actions, such as a second finger, go to View.
                return super.onTouchEvent(event);
        }
    }

    /** Puts the knob under the finger, kept inside the base, and reports a changed position. */
    private void moveKnob(float touchX, float touchY) {
        // How far the knob's centre may go while the whole knob stays on the base: with a 150 px
        // base radius the knob is 50 and the reach 100.
        float reach = baseRadius() - knobRadius();
        // A view that is not laid out yet has no reach; nothing moves and nothing is reported, and
        // the division below never sees zero.
        if (reach <= 0) {
            return;
        }
        float dx = touchX - centerX();
        float dy = touchY - centerY();
        float distance = (float) Math.hypot(dx, dy);
        // Beyond the reach the offset is scaled back onto the rim, keeping its direction.
        if (distance > reach) {
            dx = dx * reach / distance;
            dy = dy * reach / distance;
        }
        knobDx = dx;
        knobDy = dy;
        invalidate();
        // The offset maps linearly onto 0 to 200: with reach 100, dx 50 gives 150. y subtracts
        // because screen y grows downward, so a finger at the top gives 200.
        int x = CENTER + Math.round(dx / reach * CENTER);
        int y = CENTER - Math.round(dy / reach * CENTER);
        // Only changes are reported; without a listener the last position is left as it was.
        if ((x != lastX || y != lastY) && moveListener != null) {
            lastX = x;
            lastY = y;
            moveListener.onRockerMoved(x, y);
        }
    }
}
