package com.wy.winnygo.activity;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Pool shape: three options, then confirm.
 */
public class ActivityPoolShape extends AppCompatActivity {

    // The chosen shape, under the three names the option handlers use; confirm reads poolShape.
    public int poolShape;
    public int selectedShape;
    public int mode;

    // The three option views, each under the names the handlers use.
    public View firstShapeButton;
    public View secondShapeButton;
    public View thirdShapeButton;
    public View firstShapeView;
    public View secondShapeView;
    public View thirdShapeView;
    public View button1;
    public View button2;
    public View button3;

    public static void onViewClicked(ActivityPoolShape activity, View view) {
    }
}
