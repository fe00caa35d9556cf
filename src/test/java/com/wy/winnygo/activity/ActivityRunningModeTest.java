/*
 * Checks that the running mode radio buttons send their mode to a connected robot, self check as 2
 * and standby as 1, and that each button ends up checked.
 */
package com.wy.winnygo.activity;

import static com.wy.winnygo.activity.RobotLink.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.wy.winnygo.R;

import app.device.ui.SettingsConfig;
import host.Robot;

@RunWith(RobolectricTestRunner.class)
public class ActivityRunningModeTest {

    @Test
    public void putsTheRobotIntoSelfCheckThenStandby() {
        Robot robot = RobotLink.connected("WY200");
        SettingsConfig.getInstance().runningMode = 0; // as on a fresh start: nothing reported yet
        ActivityRunningMode activity = Robolectric.buildActivity(ActivityRunningMode.class).setup().get();
        RadioButton selfCheck = activity.findViewById(R.id.id_radio_button_running_mode_self_check);
        RadioButton standby = activity.findViewById(R.id.id_radio_button_running_mode_standby);

        // Idling lets the command reach the simulated robot before the assertion reads it.
        selfCheck.performClick();
        idle();
        assertEquals(2, robot.runningMode);
        assertTrue(selfCheck.isChecked());

        standby.performClick();
        idle();
        assertEquals(1, robot.runningMode);
        assertTrue(standby.isChecked());
    }
}
