/*
 * Checks the pool shape screen. Picking a shape tile marks it selected, and confirm sends the
 * shape to a connected robot. Without a robot, confirm shows the notice dialog and keeps the
 * choice in SettingsConfig. The asserted values map the first tile to 3, the second to 2 and the
 * third to 0.
 */
package com.wy.winnygo.activity;

import static com.wy.winnygo.activity.RobotLink.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.wy.winnygo.R;

import app.device.ui.SettingsConfig;
import host.Robot;

@RunWith(RobolectricTestRunner.class)
public class ActivityPoolShapeTest {

    @Test
    public void picksAShapeAndConfirmsIt() {
        Robot robot = RobotLink.connected("WY450");
        // Set beforehand so the test can show that confirming a shape leaves floorPath as it was.
        robot.floorPath = 1;
        ActivityPoolShape activity = Robolectric.buildActivity(ActivityPoolShape.class).setup().get();
        View freeForm = activity.findViewById(R.id.id_tv_pool_shape_first);
        View rectangle = activity.findViewById(R.id.id_tv_pool_shape_third);
        View confirm = activity.findViewById(R.id.id_bt_pool_shape_confirm);

        freeForm.performClick();
        confirm.performClick();
        idle();
        // The first tile reaches the robot as shape 3.
        assertEquals(3, robot.poolShape);
        assertTrue(freeForm.isSelected());

        rectangle.performClick();
        confirm.performClick();
        idle();
        // The third tile sends 0, and selecting it clears the first tile's selection.
        assertEquals(0, robot.poolShape);
        assertTrue(rectangle.isSelected());
        assertFalse(freeForm.isSelected());
        // The options only choose; the floor cleaning path stays as it was.
        assertEquals(1, robot.floorPath);
        // With a connected robot no notice dialog appears.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void confirmingWithoutBluetoothShowsTheNotice() {
        Robot.bluetoothOn(); // no robot connected
        ActivityPoolShape activity = Robolectric.buildActivity(ActivityPoolShape.class).setup().get();
        activity.findViewById(R.id.id_tv_pool_shape_second).performClick();
        activity.findViewById(R.id.id_bt_pool_shape_confirm).performClick();
        idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.notice_dialog_content),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The second tile's choice is still stored as 2, even though nothing reached a robot.
        assertEquals(2, SettingsConfig.getInstance().poolShape);
    }
}
