package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.EightFilterBinding;
import app.device.ui.SettingsConfig;
import app.handlers.ActionClickListener;
import app.handlers.ActionClickListener2;
import app.handlers.ActivityClickDispatcher;
import app.handlers.ActivityClickListener3;
import app.handlers.AltActionClickListener;
import app.handlers.ClickDispatcher;
import app.handlers.NavigateClickListener;
import app.listeners.ActionClickDispatcher;
import app.listeners.ViewClickDispatcher;

/**
 * Path fine tuning after the clean mode (generic, wy350, wy350sp): three wall, three floor and
 * two full-pool path tiles; a tap selects the tile within its group and sends the path at once.
 */
public class ActivityCleanPathLevel2 extends AppCompatActivity {

    // The option tiles, each named after the path it sends: wall 10 to 12, floor 0 to 2, full
    // pool 30 and 31.
    public View wallButton10;
    public View wallButton11;
    public View wallButton12;
    public View floorButton0;
    public View floorButton1;
    public View floorButton2;
    public View fullButton30;
    public View fullButton31;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EightFilterBinding binding = EightFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        wallButton10 = binding.wallButton10;
        wallButton11 = binding.wallButton11;
        wallButton12 = binding.wallButton12;
        floorButton0 = binding.floorButton0;
        floorButton1 = binding.floorButton1;
        floorButton2 = binding.floorButton2;
        fullButton30 = binding.fullButton30;
        fullButton31 = binding.fullButton31;
        wallButton10.setOnClickListener(new AltActionClickListener(this, 5));
        wallButton11.setOnClickListener(new ClickDispatcher(this, 5));
        wallButton12.setOnClickListener(new ActivityClickDispatcher(this, 5));
        floorButton0.setOnClickListener(new ViewClickDispatcher(this, 5));
        floorButton1.setOnClickListener(new ActionClickListener(this, 5));
        floorButton2.setOnClickListener(new ActionClickDispatcher(this, 5));
        fullButton31.setOnClickListener(new ActionClickListener2(this, 5));
        fullButton30.setOnClickListener(new NavigateClickListener(this, 5));
        // One listener serves both the title bar and the done button. handleClick finishes the
        // screen whichever view was tapped.
        ActivityClickListener3 close = new ActivityClickListener3(this, 4);
        CleanScreens.titleBar(this, R.id.id_include_path_level2_title, R.string.tv_clean_path_title, 0, close);
        binding.doneButton.setOnClickListener(close);
        // Each group is matched against its own stored path, so one tile per group can show
        // selected at the same time. For example, wall 12, floor 0 and full pool 30 select
        // wallButton12, floorButton0 and fullButton30.
        SettingsConfig settings = SettingsConfig.getInstance();
        CleanScreens.select(new View[]{wallButton10, wallButton11, wallButton12}, new int[]{10, 11, 12},
                settings.wallPathMode);
        CleanScreens.select(new View[]{floorButton0, floorButton1, floorButton2}, new int[]{0, 1, 2},
                settings.floorPathMode);
        CleanScreens.select(new View[]{fullButton30, fullButton31}, new int[]{30, 31}, settings.fullPathMode);
    }

    /** The title bar's back and the done button close the screen. */
    public static void handleClick(ActivityCleanPathLevel2 activity, View view) {
        // There is no id check: back and done both end up here.
        activity.finish();
    }
}
