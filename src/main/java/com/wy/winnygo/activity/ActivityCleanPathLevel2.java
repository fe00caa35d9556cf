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

    // The option tiles, each under the names the handlers use. Wall: fourth to sixthPathButton
    // and pathButton1 to 3 (10, 11, 12); floor: first to thirdPathView and PathButton (2, 0, 1);
    // full pool: button1 (31) and button2 (30).
    public View firstPathView;
    public View secondPathView;
    public View thirdPathView;
    public View firstPathButton;
    public View secondPathButton;
    public View thirdPathButton;
    public View fourthPathButton;
    public View fifthPathButton;
    public View sixthPathButton;
    public View button1;
    public View button2;
    public View pathButton1;
    public View pathButton2;
    public View pathButton3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EightFilterBinding binding = EightFilterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        fourthPathButton = pathButton1 = binding.filterOne;
        fifthPathButton = pathButton2 = binding.filterTwo;
        sixthPathButton = pathButton3 = binding.filterThree;
        secondPathView = secondPathButton = binding.filterFour;
        thirdPathView = thirdPathButton = binding.filterFive;
        firstPathView = firstPathButton = binding.filterSix;
        button2 = binding.filterSeven;
        button1 = binding.filterEight;
        fourthPathButton.setOnClickListener(new AltActionClickListener(this, 5));
        fifthPathButton.setOnClickListener(new ClickDispatcher(this, 5));
        pathButton3.setOnClickListener(new ActivityClickDispatcher(this, 5));
        secondPathView.setOnClickListener(new ViewClickDispatcher(this, 5));
        thirdPathButton.setOnClickListener(new ActionClickListener(this, 5));
        firstPathView.setOnClickListener(new ActionClickDispatcher(this, 5));
        button1.setOnClickListener(new ActionClickListener2(this, 5));
        button2.setOnClickListener(new NavigateClickListener(this, 5));
        ActivityClickListener3 close = new ActivityClickListener3(this, 4);
        CleanScreens.titleBar(this, R.id.id_include_path_level2_title, R.string.tv_clean_path_title, 0, close);
        binding.button.setOnClickListener(close);
        SettingsConfig settings = SettingsConfig.getInstance();
        CleanScreens.select(new View[]{pathButton1, pathButton2, pathButton3}, new int[]{10, 11, 12},
                settings.wallPathMode);
        CleanScreens.select(new View[]{secondPathView, thirdPathView, firstPathView}, new int[]{0, 1, 2},
                settings.floorPathMode);
        CleanScreens.select(new View[]{button2, button1}, new int[]{30, 31}, settings.fullPathMode);
    }

    /** The title bar's back and the done button close the screen. */
    public static void handleClick(ActivityCleanPathLevel2 activity, View view) {
        activity.finish();
    }
}
