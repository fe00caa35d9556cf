package com.wy.winnygo.activity;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Developer screen for the delay start, the weekly reservation and the clean time.
 */
public class ActivityScheduleAll extends AppCompatActivity {
    public static int DEFAULT_VALUE = 0;

    public TimePicker timePicker;
    public NumberPicker dayPicker;
    public NumberPicker weekDayData;
    public TextView delayTimeText;
    public TextView cleanTimeText;
    // Delay before cleaning, in minutes.
    public int delayCleanTime;
    // Reservation time in minutes from the start of the week.
    public int weekTime;
    // The reservation's day mask (bit 0 for the first day), under the two names the handlers read.
    public int weekDay;
    public int startWeekDay;

    public static void onViewClicked(ActivityScheduleAll activity, View view) {
    }

    /**
     * Sets (enable) or clears the day's bit in the day mask.
     */
    public void updateWeekDay(int day, boolean enable) {
        int bit = 1 << day;
        weekDay = enable ? weekDay | bit : weekDay & ~bit;
        startWeekDay = weekDay;
    }

    public void updateWeekDays(int day, boolean enable) {
        updateWeekDay(day, enable);
    }
}
