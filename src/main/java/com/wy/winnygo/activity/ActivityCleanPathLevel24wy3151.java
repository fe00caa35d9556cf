package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.FilterGridBinding;
import app.device.ui.SettingsConfig;
import app.handlers.ActivityClickListener;
import app.handlers.ActivityClickListener2;
import app.handlers.ActivityClickListener3;
import app.handlers.ModeSelectListener;
import app.handlers.NavClickListener;
import app.handlers.SwitchClickListener;
import app.listeners.ViewClickDispatcher;

/**
 * Path fine tuning of the wy300 (3151): three wall and three floor path tiles; a tap selects the
 * tile within its group and sends the path at once.
 */
public class ActivityCleanPathLevel24wy3151 extends AppCompatActivity {

    // The option tiles, each named after the path it sends: wall 10 to 12, floor 0 to 2.
    public View wallButton10;
    public View wallButton11;
    public View wallButton12;
    public View floorButton0;
    public View floorButton1;
    public View floorButton2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FilterGridBinding binding = FilterGridBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        wallButton10 = binding.wallButton10;
        wallButton11 = binding.wallButton11;
        wallButton12 = binding.wallButton12;
        floorButton0 = binding.floorButton0;
        floorButton1 = binding.floorButton1;
        floorButton2 = binding.floorButton2;
        wallButton10.setOnClickListener(new ActivityClickListener(this, 5));
        wallButton11.setOnClickListener(new ActivityClickListener3(this, 5));
        wallButton12.setOnClickListener(new ViewClickDispatcher(this, 6));
        floorButton0.setOnClickListener(new NavClickListener(this, 5));
        floorButton1.setOnClickListener(new ActivityClickListener2(this, 5));
        floorButton2.setOnClickListener(new ModeSelectListener(this, 5));
        // One listener serves both the title bar and the confirm button. handleClick finishes the
        // screen whichever view was tapped.
        SwitchClickListener close = new SwitchClickListener(this, 5);
        CleanScreens.titleBar(this, R.id.id_include_path3151_title, R.string.tv_clean_path_title, 0, close);
        binding.confirmButton.setOnClickListener(close);
        // Wall and floor are matched separately against their own stored paths. For example, wall
        // 10 with floor 2 selects wallButton10 and floorButton2. This screen has no full-pool
        // group, so fullPathMode is neither shown nor changed here.
        SettingsConfig settings = SettingsConfig.getInstance();
        CleanScreens.select(new View[]{wallButton10, wallButton11, wallButton12}, new int[]{10, 11, 12},
                settings.wallPathMode);
        CleanScreens.select(new View[]{floorButton0, floorButton1, floorButton2}, new int[]{0, 1, 2},
                settings.floorPathMode);
    }

    /** The title bar's back and the done button close the screen. */
    public static void handleClick(ActivityCleanPathLevel24wy3151 activity, View view) {
        // There is no id check: back and confirm both end up here.
        activity.finish();
    }
}
