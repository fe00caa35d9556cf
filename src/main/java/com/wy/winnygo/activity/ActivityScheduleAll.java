package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.PickerScreenBinding;
import app.handlers.ActionClickListener2;
import app.handlers.ActivityClickListener;
import app.handlers.ActivityClickListener2;
import app.handlers.ActivityClickListener3;
import app.handlers.ModeSelectListener;
import app.handlers.NavClickListener;
import app.handlers.NavigateClickListener;
import app.handlers.SwitchClickListener;
import app.listeners.ActionClickDispatcher;
import app.listeners.ViewClickDispatcher;

/**
 * Developer screen for the delay start, the weekly reservation and the clean time.
 */
public class ActivityScheduleAll extends AppCompatActivity {
    public TimePicker timePicker;
    public NumberPicker dayPicker;
    public NumberPicker clearDayPicker;
    public TextView delayTimeText;
    public TextView cleanTimeText;
    // Delay before cleaning, in minutes.
    public int delayCleanTime;
    // Reservation time in minutes from the start of the week.
    public int weekTime;
    // The reservation's day mask (bit 0 for the first day).
    public int weekDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PickerScreenBinding binding = PickerScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.tv_schedule_all_title);
        ((TextView) findViewById(R.id.id_tv_title_bar_title)).setText(R.string.tv_schedule_all_title);
        binding.includeTitle.backButton.setOnClickListener(new NavigateClickListener(this, 9));

        timePicker = binding.timePicker;
        // Hours from 0 to 23 with no AM/PM, so the picked hour can be used as it stands.
        timePicker.setIs24HourView(true);
        // Days 0 to 6, and 7 for a time without a day.
        dayPicker = binding.dayPicker;
        dayPicker.setMinValue(0);
        dayPicker.setMaxValue(7);
        clearDayPicker = binding.clearDayPicker;
        // Only days 0 to 6 can be cleared, as those are the mask's bits. The day-less 7 has no
        // bit.
        clearDayPicker.setMinValue(0);
        clearDayPicker.setMaxValue(6);
        delayTimeText = binding.delayTimeText;
        cleanTimeText = binding.cleanTimeText;

        binding.delayButton.setOnClickListener(new ActionClickListener2(this, 9));
        binding.cancelDelayButton.setOnClickListener(new SwitchClickListener(this, 9));
        binding.weekTimeButton.setOnClickListener(new ActivityClickListener2(this, 9));
        binding.addWeekDayButton.setOnClickListener(new NavClickListener(this, 9));
        binding.clearWeekDayButton.setOnClickListener(new ModeSelectListener(this, 9));
        binding.queryDelayButton.setOnClickListener(new ActivityClickListener3(this, 9));
        binding.queryCleanTimeButton.setOnClickListener(new ActionClickDispatcher(this, 10));
        binding.queryWeekButton.setOnClickListener(new ViewClickDispatcher(this, 9));
        binding.clockButton.setOnClickListener(new ActivityClickListener(this, 9));
    }

    /**
     * The title bar's back button closes the screen.
     */
    public static void onViewClicked(ActivityScheduleAll activity, View view) {
        activity.finish();
    }

    /**
     * Sets (enable) or clears the day's bit in the day mask.
     */
    public void updateWeekDay(int day, boolean enable) {
        // Day 3 gives 1 << 3 = 8. Java takes the shift count mod 32, so day 32 would hit bit 0.
        int bit = 1 << day;
        // Clearing day 1 from 0b1011 (11) leaves 0b1001 (9). Setting a bit already set changes
        // nothing.
        weekDay = enable ? weekDay | bit : weekDay & ~bit;
    }
}
