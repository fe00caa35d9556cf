package com.wy.winnygo.activity;

import static com.wy.winnygo.activity.RobotLink.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;

import com.wy.winnygo.R;
import com.wy.winnygo.customView.TwistView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDateTime;

import app.device.ui.SettingsConfig;
import ble.BleDeviceController;
import host.Robot;

/**
 * The schedule, timer and clock jobs through their screens and the robot stand-in over BLE, then
 * the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleJobsTest {

    @Test
    public void intervalScheduleOfTheS1IsSetAndReadBack() {
        Robot robot = RobotLink.connected("WY200");
        ActivityCleanModeSchedule4wybots1 wheel = Robolectric.buildActivity(ActivityCleanModeSchedule4wybots1.class).setup().get();
        ((NumberPicker) wheel.findViewById(R.id.id_np_schedule_days)).setValue(3);
        // Three days on the wheel is sent as interval mode 1 with 3 × 24 = 72 hours.
        wheel.findViewById(R.id.id_bt_schedule_days_confirm).performClick();
        idle();
        assertEquals(1, robot.intervalMode);
        assertEquals(72, robot.intervalHours);
        // A new activity reads the robot's values, so the wheel shows 3 again.
        wheel = Robolectric.buildActivity(ActivityCleanModeSchedule4wybots1.class).setup().get();
        assertEquals("3", ((TextView) wheel.findViewById(R.id.id_tv_schedule_days_value)).getText().toString());

        ActivitySchedule4wybots1 types = Robolectric.buildActivity(ActivitySchedule4wybots1.class).setup().get();
        // Interval is marked selected because the mode set above is on.
        assertTrue(types.findViewById(R.id.id_tv_schedule_type_interval).isSelected());
        types.findViewById(R.id.id_tv_schedule_type_daily).performClick();
        types.findViewById(R.id.id_bt_schedule_type_confirm).performClick();
        idle();
        // Daily is sent as a 24-hour interval.
        assertEquals(24, robot.intervalHours);
        types = Robolectric.buildActivity(ActivitySchedule4wybots1.class).setup().get();
        assertTrue(types.findViewById(R.id.id_tv_schedule_type_daily).isSelected());
        types.findViewById(R.id.id_tv_schedule_type_off).performClick();
        types.findViewById(R.id.id_bt_schedule_type_confirm).performClick();
        idle();
        // Off clears interval mode, and a reopened screen then selects the off entry.
        assertEquals(0, robot.intervalMode);
        assertTrue(Robolectric.buildActivity(ActivitySchedule4wybots1.class).setup().get()
                .findViewById(R.id.id_tv_schedule_type_off).isSelected());
    }

    @Test
    public void periodicAndIntervalCleaningAreSetAndReadBack() {
        Robot robot = RobotLink.connected("WY450");
        // Loads the robot's current times first, so confirm compares against them (see
        // scheduleRules).
        syncTimes();
        ActivitySchedule schedule = Robolectric.buildActivity(ActivitySchedule.class).setup().get();
        // Interval dial of 25 steps set to 5 hours and duration dial of 4 steps set to 1 hour; the
        // robot stores minutes, 5 × 60 = 300 and 1 × 60 = 60.
        turn(schedule.intervalTwist, 5, 25);
        turn(schedule.durationTwist, 1, 4);
        schedule.findViewById(R.id.id_bt_schedule_confirm).performClick();
        idle();
        assertEquals(300, robot.delayTime);
        assertEquals(60, robot.cleanTime);
        schedule = Robolectric.buildActivity(ActivitySchedule.class).setup().get();
        // Reopened, the dials show the robot's values again in hours.
        assertEquals(5, schedule.intervalTwist.getTwistValue());
        assertEquals(1, schedule.durationTwist.getTwistValue());

        ActivityIntervalClean interval = Robolectric.buildActivity(ActivityIntervalClean.class).setup().get();
        ((Spinner) interval.findViewById(R.id.id_sp_interval_clean_days)).setSelection(4);
        ((Spinner) interval.findViewById(R.id.id_sp_interval_clean_hours)).setSelection(1);
        // Selections are by position: 4 is the "5" days entry and 1 the "2" hours entry, as the
        // read-back below shows; idle lets the selection callbacks run.
        idle();
        Switch on = interval.findViewById(R.id.id_sw_interval_clean_on);
        on.setChecked(true);
        interval.findViewById(R.id.id_tv_interval_clean_send).performClick();
        idle();
        assertEquals(1, robot.intervalMode);
        // Five days become 5 × 24 = 120 hours, and the hour spinner's 2 goes to intervalHour.
        assertEquals(5 * 24, robot.intervalHours);
        assertEquals(2, robot.intervalHour);
        interval = Robolectric.buildActivity(ActivityIntervalClean.class).setup().get();
        assertEquals("5", ((Spinner) interval.findViewById(R.id.id_sp_interval_clean_days)).getSelectedItem());
        assertEquals("2", ((Spinner) interval.findViewById(R.id.id_sp_interval_clean_hours)).getSelectedItem());
        ((Switch) interval.findViewById(R.id.id_sw_interval_clean_on)).setChecked(false);
        // Unchecked and sent, the switch clears interval mode.
        interval.findViewById(R.id.id_tv_interval_clean_send).performClick();
        idle();
        assertEquals(0, robot.intervalMode);
    }

    @Test
    public void smartCleaningWithTheHoursDialReachesTheRobot() {
        Robot robot = RobotLink.connected("WY350SP");
        ActivitySmartCleanMode smart = Robolectric.buildActivity(ActivitySmartCleanMode.class).setup().get();
        // Auto on, then the 13-step hours dial to 4; the alone switch's click sends them, and the
        // robot stores smartClean 2 with twist 4.
        smart.findViewById(R.id.id_sw_smart_clean_auto).performClick();
        turn(smart.twistView, 4, 13);
        smart.findViewById(R.id.id_sw_smart_clean_alone).performClick();
        idle();
        assertEquals(2, robot.smartClean);
        assertEquals(4, robot.smartTwist);

        // Clicking alone again turns smart cleaning off (0).
        smart.findViewById(R.id.id_sw_smart_clean_alone).performClick();
        idle();
        assertEquals(0, robot.smartClean);
    }

    @Test
    public void engineeringPageSetsTheTimersAndTheRobotsClock() {
        Robot robot = RobotLink.connected("WY450");
        // Set on the robot before the page asks, so the 90 shown later can only come from the
        // robot's answer.
        robot.cleanTime = 90;
        ActivityScheduleAll all = Robolectric.buildActivity(ActivityScheduleAll.class).setup().get();
        TimePicker time = all.findViewById(R.id.id_tp_schedule_all_time);
        time.setHour(7);
        time.setMinute(30);
        // Button 1 sends the picker's time in minutes: 7 × 60 + 30 = 450.
        all.findViewById(R.id.id_bt_schedule_all_1).performClick();
        idle();
        assertEquals(450, robot.delayTime);
        all.findViewById(R.id.id_bt_schedule_all_6).performClick();
        // Button 6 shows the delay time the app holds, ending in 450.
        assertTrue(text(all, R.id.id_tv_schedule_all_delay_time).endsWith(" 450"));
        // The clean time shows the robot's answer to the query (the click shows the last answer).
        all.findViewById(R.id.id_bt_schedule_all_7).performClick();
        idle();
        all.findViewById(R.id.id_bt_schedule_all_7).performClick();
        assertTrue(text(all, R.id.id_tv_schedule_all_clean_time).endsWith(" 90"));

        // Weekly reservation: Wednesday (day 2) at 03:15, then the day taken off again.
        ((NumberPicker) all.findViewById(R.id.id_np_schedule_all_day)).setValue(2);
        time.setHour(3);
        time.setMinute(15);
        // Button 3 sends week time as day × 1440 + minutes, 2 × 1440 + 3 × 60 + 15 = 3075; button
        // 4 sets that day's bit, 1 << 2 = 0b100.
        all.findViewById(R.id.id_bt_schedule_all_3).performClick();
        all.findViewById(R.id.id_bt_schedule_all_4).performClick();
        idle();
        assertEquals(3075, robot.weekTime);
        assertEquals(0b100, robot.weekDays);
        // Button 8 records the reservation in SettingsConfig.weekReservations, indexed by day.
        all.findViewById(R.id.id_bt_schedule_all_8).performClick();
        idle();
        SettingsConfig settings = SettingsConfig.getInstance();
        assertTrue(settings.weekReservations.get(2).reservationSet);
        assertEquals(3, settings.weekReservations.get(2).mHour);
        assertEquals(15, settings.weekReservations.get(2).mMinute);
        ((NumberPicker) all.findViewById(R.id.id_np_schedule_all_week_day)).setValue(2);
        // Button 5 clears the day picked in the second picker, leaving no day bits.
        all.findViewById(R.id.id_bt_schedule_all_5).performClick();
        idle();
        assertEquals(0, robot.weekDays);

        // Button 9 opens the change-date-time screen.
        all.findViewById(R.id.id_bt_schedule_all_9).performClick();
        assertEquals(ActivityScheduleChangeDateTime.class.getName(),
                shadowOf(all).getNextStartedActivity().getComponent().getClassName());
        ActivityScheduleChangeDateTime clock = Robolectric.buildActivity(ActivityScheduleChangeDateTime.class).setup().get();
        // Running time is set before the read; the motor time 4200 is the robot's own value.
        robot.totalRunningTime = 6100;
        clock.findViewById(R.id.id_bt_change_date_time_4).performClick();
        clock.findViewById(R.id.id_bt_change_date_time_3).performClick();
        idle();
        assertEquals("6100", text(clock, R.id.id_tv_change_date_time_running));
        assertEquals("4200", text(clock, R.id.id_tv_change_date_time_motor));
        ((android.widget.DatePicker) clock.findViewById(R.id.id_dp_change_date_time)).updateDate(2030, 4, 6);
        TimePicker clockTime = clock.findViewById(R.id.id_tp_change_date_time);
        clockTime.setHour(7);
        clockTime.setMinute(8);
        // Button 1 sends the picked date and time; DatePicker months count from zero, so month 4
        // is May in the expected value.
        clock.findViewById(R.id.id_bt_change_date_time_1).performClick();
        idle();
        assertEquals(LocalDateTime.of(2030, 5, 6, 7, 8), robot.clock);
        // Button 2 sends the phone's current time instead.
        clock.findViewById(R.id.id_bt_change_date_time_2).performClick();
        idle();
        assertNearNow(robot.clock);

        ActivityScheduleMode mode = Robolectric.buildActivity(ActivityScheduleMode.class).setup().get();
        // Clearing the clock first makes sure the UTC button writes it anew.
        robot.clock = null;
        mode.findViewById(R.id.id_bt_schedule_mode_utc).performClick();
        idle();
        assertNearNow(robot.clock);
        mode.findViewById(R.id.id_bt_schedule_mode_sync).performClick();
        idle();
        // The sync button's frame is the last one of command 9, and its byte 6 must be 77.
        assertEquals(77, robot.last(9)[6]);
    }

    @Test
    public void scheduleRules() {
        Robot robot = RobotLink.connected("WY450");
        syncTimes();
        ActivitySchedule schedule = Robolectric.buildActivity(ActivitySchedule.class).setup().get();
        View confirm = schedule.findViewById(R.id.id_bt_schedule_confirm);
        // Caps: every 24 hours at most, clean for 3 hours at most.
        schedule.intervalTwist.setTwistValue(30);
        schedule.durationTwist.setTwistValue(5);
        confirm.performClick();
        idle();
        // 30 hours is cut to 24 × 60 = 1440 minutes and 5 hours to 3 × 60 = 180.
        assertEquals(24 * 60, robot.delayTime);
        assertEquals(3 * 60, robot.cleanTime);
        // Only changed values are sent: nothing, then the duration alone.
        int sent = robot.received.size();
        // Same values again, so the robot's frame count must not change.
        confirm.performClick();
        idle();
        assertEquals(sent, robot.received.size());
        schedule.durationTwist.setTwistValue(2);
        confirm.performClick();
        idle();
        // Only the duration changed: exactly one frame, and its data-point byte is 15.
        assertEquals(sent + 1, robot.received.size());
        assertEquals(15, robot.last(4)[6]);

        // A dial made in code has the default six steps a turn, and draws.
        TwistView made = new TwistView(schedule);
        // Layout gives the dial a 200 × 200 area, so drawing and touch coordinates are real;
        // turn() then aims at step 2 of 6.
        made.layout(0, 0, 200, 200);
        made.draw(new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)));
        turn(made, 2, 6);

        // Week time: day * 1440 + minutes; day 7 stands for the time alone.
        ActivityScheduleAll all = Robolectric.buildActivity(ActivityScheduleAll.class).setup().get();
        TimePicker time = all.findViewById(R.id.id_tp_schedule_all_time);
        time.setHour(23);
        time.setMinute(59);
        ((NumberPicker) all.findViewById(R.id.id_np_schedule_all_day)).setValue(6);
        all.findViewById(R.id.id_bt_schedule_all_3).performClick();
        idle();
        // 23:59 on day 6 gives 6 × 1440 + 1439 = 10079.
        assertEquals(6 * 1440 + 1439, robot.weekTime);
        ((NumberPicker) all.findViewById(R.id.id_np_schedule_all_day)).setValue(7);
        all.findViewById(R.id.id_bt_schedule_all_3).performClick();
        idle();
        // Day 7 sends the minutes alone: 23 × 60 + 59 = 1439.
        assertEquals(1439, robot.weekTime);

        // Without the robot in reach, confirm tells the user so.
        ActivityCleanModeSchedule4wybots1 wheel = Robolectric.buildActivity(ActivityCleanModeSchedule4wybots1.class).setup().get();
        // Called after the wheel screen is built, so the screen is set up while the robot is still
        // connected and only the confirm meets the state this call leaves.
        Robot.bluetoothOn();
        wheel.findViewById(R.id.id_bt_schedule_days_confirm).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog must carry the app's notice_dialog_content text.
        assertEquals(wheel.getString(R.string.notice_dialog_content),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /** The app learns the robot's delay and clean time, as the home page's pulls do. */
    private static void syncTimes() {
        // Both queries go out, and idle() runs the looper so their answers are stored before any
        // screen opens.
        BleDeviceController.SingletonHolder.INSTANCE.queryDelayCleanTime();
        BleDeviceController.SingletonHolder.INSTANCE.queryCleanTime();
        idle();
    }

    /** A finger turns the dial (of this many steps a turn) to a value. */
    private static void turn(TwistView dial, int value, int steps) {
        // Aims at the middle of the value's sector, clockwise from 12 o'clock, so the touch does
        // not sit on a step boundary: for 5 of 25 steps, 5.5 × 2π / 25 ≈ 1.38 rad, about 79°.
        double angle = (value + 0.5) * 2 * Math.PI / steps;
        float cx = dial.getWidth() / 2f;
        float cy = dial.getHeight() / 2f;
        // A radius of 80 % of the smaller half-size keeps every touch point inside the view.
        float r = Math.min(cx, cy) * 0.8f;
        // Press at 12 o'clock, move to the target angle and lift there; each touch also runs the
        // looper.
        RobotLink.touch(dial, MotionEvent.ACTION_DOWN, cx, cy - r);
        RobotLink.touch(dial, MotionEvent.ACTION_MOVE, cx + r * (float) Math.sin(angle), cy - r * (float) Math.cos(angle));
        RobotLink.touch(dial, MotionEvent.ACTION_UP, cx + r * (float) Math.sin(angle), cy - r * (float) Math.cos(angle));
        assertEquals(value, dial.getTwistValue());
    }

    private static void assertNearNow(LocalDateTime clock) {
        // A null clock fails; otherwise it must be within 120 seconds of the phone's local time,
        // and the message prints the clock.
        assertTrue(String.valueOf(clock), clock != null
                && Math.abs(Duration.between(LocalDateTime.now(), clock).getSeconds()) < 120);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
