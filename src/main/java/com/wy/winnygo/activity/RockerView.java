package com.wy.winnygo.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The joystick of the manual mode.
 */
public class RockerView extends View {

    public RockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
}
