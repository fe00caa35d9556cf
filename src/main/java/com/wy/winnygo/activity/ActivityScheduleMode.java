/*
 * A title bar with back, UTC, sync and refresh buttons, each given a handler object built with
 * this screen and the number 10. The activity keeps no state of its own, and onViewClicked only
 * closes it.
 */
package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.CalendarBinding;
import app.handlers.ActionClickListener2;
import app.handlers.ModeSelectListener;
import app.handlers.NavClickListener;
import app.handlers.SwitchClickListener;

/**
 * Synchronises the schedule and the UTC clock with the robot.
 */
public class ActivityScheduleMode extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CalendarBinding binding = CalendarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.tv_schedule_mode_title);
        ((TextView) findViewById(R.id.id_tv_title_bar_title)).setText(R.string.tv_schedule_mode_title);
        binding.includeTitlePanel.backButton.setOnClickListener(new ActionClickListener2(this, 10));
        binding.utcButton.setOnClickListener(new NavClickListener(this, 10));
        binding.syncButton.setOnClickListener(new ModeSelectListener(this, 10));
        binding.buttonRefresh.setOnClickListener(new SwitchClickListener(this, 10));
    }

    /**
     * The title bar's back button closes the screen.
     */
    public static void onViewClicked(ActivityScheduleMode activity, View view) {
        // Finishing pops this screen, so the one beneath it in the back stack shows again.
        activity.finish();
    }
}
