package com.wy.winnygo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.device.ui.SettingsConfig;
import app.handlers.ActionClickListener2;
import app.handlers.ActivityClickListener2;
import app.handlers.ModeSelectListener;
import app.handlers.NavClickListener;
import app.handlers.SwitchClickListener;

/**
 * Pool shape: three options, then confirm.
 */
public class ActivityPoolShape extends AppCompatActivity {

    // The chosen shape, which confirm sends.
    public int poolShape;

    // The three option views.
    public View firstShapeButton;
    public View secondShapeButton;
    public View thirdShapeButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pool_shape);
        setTitle(R.string.tv_pool_shape_title);
        ((TextView) findViewById(R.id.id_tv_title_bar_title)).setText(R.string.tv_pool_shape_title);
        findViewById(R.id.id_tv_title_bar_edit).setVisibility(View.GONE);
        findViewById(R.id.id_im_title_bar_back).setOnClickListener(new ActionClickListener2(this, 8));

        firstShapeButton = findViewById(R.id.id_tv_pool_shape_first);
        secondShapeButton = findViewById(R.id.id_tv_pool_shape_second);
        thirdShapeButton = findViewById(R.id.id_tv_pool_shape_third);
        // The shape last sent or reported is shown selected: the options stand for 3, 2 and 0.
        poolShape = SettingsConfig.getInstance().poolShape;
        // A stored value other than 3, 2 or 0 leaves all three options unselected.
        firstShapeButton.setSelected(poolShape == 3);
        secondShapeButton.setSelected(poolShape == 2);
        thirdShapeButton.setSelected(poolShape == 0);

        // Each option has its own listener, which changes poolShape and the selection.
        firstShapeButton.setOnClickListener(new SwitchClickListener(this, 8));
        secondShapeButton.setOnClickListener(new NavClickListener(this, 8));
        thirdShapeButton.setOnClickListener(new ModeSelectListener(this, 8));
        findViewById(R.id.id_bt_pool_shape_confirm).setOnClickListener(new ActivityClickListener2(this, 8));
        // The floor screen has no other way in: the pool is described shape first, then floor.
        findViewById(R.id.id_bt_pool_shape_floor).setOnClickListener(
                v -> startActivity(new Intent(this, ActivitySelectFloorShape.class)));
    }

    /**
     * The title bar's back button closes the screen.
     */
    public static void onViewClicked(ActivityPoolShape activity, View view) {
        // Only the back button reaches this handler.
        activity.finish();
    }
}
