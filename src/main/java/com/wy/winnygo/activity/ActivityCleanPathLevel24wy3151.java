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

    // The option tiles, each under the names the handlers use. Wall: first to thirdPathView and
    // pathOption1 to 3 (10, 11, 12); floor: first to thirdPathButton (2, 0, 1) and button1 to 3
    // (0, 2, 1).
    public View firstPathView;
    public View secondPathView;
    public View thirdPathView;
    public View firstPathButton;
    public View secondPathButton;
    public View thirdPathButton;
    public View pathOption1;
    public View pathOption2;
    public View pathOption3;
    public View button1;
    public View button2;
    public View button3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FilterGridBinding binding = FilterGridBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        firstPathView = pathOption1 = binding.filterOne;
        secondPathView = pathOption2 = binding.filterTwo;
        thirdPathView = pathOption3 = binding.filterThree;
        secondPathButton = button1 = binding.filterFour;
        thirdPathButton = button3 = binding.filterFive;
        firstPathButton = button2 = binding.filterSix;
        firstPathView.setOnClickListener(new ActivityClickListener(this, 5));
        pathOption2.setOnClickListener(new ActivityClickListener3(this, 5));
        thirdPathView.setOnClickListener(new ViewClickDispatcher(this, 6));
        secondPathButton.setOnClickListener(new NavClickListener(this, 5));
        thirdPathButton.setOnClickListener(new ActivityClickListener2(this, 5));
        button2.setOnClickListener(new ModeSelectListener(this, 5));
        SwitchClickListener close = new SwitchClickListener(this, 5);
        CleanScreens.titleBar(this, R.id.id_include_path3151_title, R.string.tv_clean_path_title, 0, close);
        binding.confirmButton.setOnClickListener(close);
        SettingsConfig settings = SettingsConfig.getInstance();
        CleanScreens.select(new View[]{firstPathView, secondPathView, thirdPathView}, new int[]{10, 11, 12},
                settings.wallPathMode);
        CleanScreens.select(new View[]{button1, button3, button2}, new int[]{0, 1, 2},
                settings.floorPathMode);
    }

    /** The title bar's back and the done button close the screen. */
    public static void handleClick(ActivityCleanPathLevel24wy3151 activity, View view) {
        activity.finish();
    }
}
