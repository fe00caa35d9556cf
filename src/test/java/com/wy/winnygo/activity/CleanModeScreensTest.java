/*
 * Checks the clean mode screens of every model against a simulated robot. The first test covers
 * the lock shown while the robot cleans by interval. The second walks a table of models through
 * CleanModeFragment to each model's mode screen and path screen, then through the shared path and
 * single-setting screens. It checks the {data point, value} pair each click sends. The third test
 * confirms a mode without Bluetooth and counts the notice dialogs. Views are found by id names
 * built from a prefix and a 1-based index, so renaming a layout id breaks the lookup.
 */
package com.wy.winnygo.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.wy.winnygo.R;
import com.wy.winnygo.network.CloudClient;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.device.ui.ProductModel;
import app.device.ui.SettingsConfig;
import app.fragment.CleanModeFragment;
import app.net.AppState;
import host.Robot;

@RunWith(RobolectricTestRunner.class)
public class CleanModeScreensTest {

    /** Job 1, locked: while the robot cleans by interval, the choice is refused and the schedule offered. */
    @Test
    public void lockedChoiceOffersTheIntervalSchedule() {
        Robot robot = RobotLink.connected("WY200");
        // Interval mode on with 72 hours, reported to the app before the screen opens, is the
        // state that locks the screen.
        robot.intervalMode = 1;
        robot.intervalHours = 72;
        robot.report(19);
        RobotLink.idle(Duration.ofMillis(100));
        // The lock dialog is already showing once setup returns.
        ActivityCleanMode4wybots1 screen = Robolectric.buildActivity(ActivityCleanMode4wybots1.class).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(screen.getString(R.string.tv_clean_mode_locked),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // The number of set frames the robot has taken so far; the locked screen must not add any.
        int frames = RobotLink.setFrames(robot);
        screen.firstModeButton.performClick();
        RobotLink.view(screen, "id_clean_mode_bots1_bt_confirm").performClick();
        RobotLink.idle(Duration.ofMillis(100));
        // After confirm the tile stays unselected and the robot's clean mode stays 0.
        assertFalse(screen.firstModeButton.isSelected());
        assertEquals(frames, RobotLink.setFrames(robot));
        assertEquals(0, robot.cleanMode);

        // The dialog's positive button opens the interval schedule screen and closes this one.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RobotLink.idle(Duration.ofMillis(100));
        assertEquals(ActivityCleanModeSchedule4wybots1.class.getName(), nextStarted());
        assertTrue(screen.isFinishing());
    }

    /**
     * Per model: the clean-mode menu opens the model's screen, each tile confirmed sends its mode,
     * next opens the model's path screen, back closes it; then every path tile and every single
     * path choice sends its data point and value.
     */
    @Test
    public void eachModelOpensItsScreensAndEachOptionSendsItsValue() {
        Robot robot = RobotLink.connected("WY450");
        // Each row lists its tile modes in tile order; WY100 has no path screen, marked by null.
        Object[][] models = {
                // model, clean-mode screen, its id prefix, the mode of each tile, its path screen
                {"WY100", ActivityCleanMode43312.class, "clean_mode43312", new int[]{3, 1, 0, 2}, null},
                {"WY200", ActivityCleanMode4wybots1.class, "clean_mode_bots1", new int[]{3, 1, 0, 2, 5, 4},
                        ActivityCleanPathLevel24wybots1.class},
                {"WY350", ActivityCleanMode4wy3051.class, "clean_mode3051", new int[]{3, 1, 0, 4},
                        ActivityCleanPathLevel2.class},
                {"WY350SP", ActivityCleanMode4wy3051sp.class, "clean_mode3051sp", new int[]{3, 1, 0, 4},
                        ActivityCleanPathLevel2.class},
                {"WY300", ActivityCleanMode4wy3151.class, "clean_mode3151", new int[]{2, 1, 0, 4, 3},
                        ActivityCleanPathLevel24wy3151.class},
                {"WY450", ActivityCleanMode.class, "clean_mode", new int[]{3, 1, 0, 4}, ActivityCleanPathLevel2.class},
        };
        // A bare FragmentActivity hosts the menu fragment, so the menu picks each screen from
        // whatever model ProductModel holds at the moment.
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CleanModeFragment menu = new CleanModeFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, menu).commitNow();
        for (Object[] row : models) {
            String model = (String) row[0];
            // Switching the model before each click makes the same menu bubble open a different
            // screen.
            ProductModel.Holder.INSTANCE.setModel(model);
            menu.mBubble1Iv.performClick();
            // The start is recorded on the application rather than on the host activity, so it is
            // read from there.
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(model, ((Class<?>) row[1]).getName(), opened.getComponent().getClassName());
            Activity screen = Robolectric.buildActivity(((Class<?>) row[1]).asSubclass(Activity.class), opened)
                    .setup().get();
            int[] modes = (int[]) row[3];
            // Tile ids run from mode1 to modeN, for example id_clean_mode_bots1_iv_mode1 to
            // id_clean_mode_bots1_iv_mode6 for WY200.
            View[] tiles = tiles(screen, "id_" + row[2] + "_iv_mode", modes.length);
            for (int i = 0; i < modes.length; i++) {
                tiles[i].performClick();
                // Each click must leave exactly this tile selected.
                assertEquals(model + " tile " + i, List.of(i), selected(tiles));
                int[] sent = RobotLink.clickAndReceive(robot, RobotLink.view(screen, "id_" + row[2] + "_bt_confirm"));
                // Confirm sends data point 1 with the tile's mode. For WY300 the first tile sends
                // {1, 2} and the second {1, 1}.
                assertArrayEquals(model + " tile " + i, new int[]{1, modes[i]}, sent);
                // The same mode is kept in SettingsConfig.
                assertEquals(modes[i], SettingsConfig.getInstance().cleanMode);
            }
            View next = RobotLink.view(screen, "id_tv_title_bar_edit");
            // A model without a path screen must hide the next button.
            if (row[4] == null) {
                assertEquals(View.GONE, next.getVisibility());
            } else {
                assertEquals(model, View.VISIBLE, next.getVisibility());
                next.performClick();
                assertEquals(model, ((Class<?>) row[4]).getName(), nextStarted());
            }
            RobotLink.view(screen, "id_im_title_bar_back").performClick();
            assertTrue(model, screen.isFinishing());
        }

        // Wall and floor tiles shared by two of the path screens: data point 74 takes 10 to 12,
        // and data point 73 takes 0 to 2.
        int[][] wallFloor = {{74, 10}, {74, 11}, {74, 12}, {73, 0}, {73, 1}, {73, 2}};
        Object[][] paths = {
                // path screen, its id prefix, {data point, value} of each tile
                {ActivityCleanPathLevel2.class, "path_level2",
                        new int[][]{{74, 10}, {74, 11}, {74, 12}, {73, 0}, {73, 1}, {73, 2}, {76, 30}, {76, 31}}},
                {ActivityCleanPathLevel24wy3151.class, "path3151", wallFloor},
                {ActivityCleanPathLevel24wybots1.class, "path_bots1", wallFloor},
        };
        for (Object[] row : paths) {
            // Path screens are opened directly here, without an intent.
            Activity screen = Robolectric.buildActivity(((Class<?>) row[0]).asSubclass(Activity.class)).setup().get();
            int[][] values = (int[][]) row[2];
            View[] tiles = tiles(screen, "id_" + row[1] + "_iv_path", values.length);
            for (int i = 0; i < values.length; i++) {
                String what = row[1] + " tile " + i;
                assertArrayEquals(what, values[i], RobotLink.clickAndReceive(robot, tiles[i]));
                // Only tiles of the same data point are compared. Clicking tile 4, {73, 1}, must
                // select it and clear tiles 3 and 5, while the wall tiles keep their own choice.
                for (int j = 0; j < values.length; j++) {
                    if (values[j][0] == values[i][0]) {
                        assertEquals(what + " selects " + j, i == j, tiles[j].isSelected());
                    }
                }
            }
            // Done closes the path screen.
            RobotLink.view(screen, "id_" + row[1] + "_bt_done").performClick();
            assertTrue(screen.isFinishing());
        }

        Object[][] singles = {
                // single-setting screen, its id prefix, {data point, value} of each choice
                {ActivityCleanModeLevel2Wall.class, "level2_wall", new int[][]{{74, 10}, {74, 11}, {74, 12}}},
                {ActivityCleanModeLevel2floor.class, "level2_floor", new int[][]{{73, 0}, {73, 1}, {73, 2}}},
                {ActivityCleanModeLevel2Full.class, "level2_full", new int[][]{{76, 30}, {76, 31}}},
                {ActivityCleanModeLevel2WaterLine.class, "level2_water_line", new int[][]{{72, 0}, {72, 1}}},
                {ActivityCleanModeLevel2Mux.class, "level2_mux", new int[][]{{75, 20}, {75, 21}}},
        };
        for (Object[] row : singles) {
            Activity screen = Robolectric.buildActivity(((Class<?>) row[0]).asSubclass(Activity.class)).setup().get();
            int[][] values = (int[][]) row[2];
            for (int i = 0; i < values.length; i++) {
                // The choices are radio buttons whose ids end in rb1, rb2 and so on.
                RadioButton choice = (RadioButton) RobotLink.view(screen, "id_" + row[1] + "_rb" + (i + 1));
                assertArrayEquals(row[1] + " choice " + i, values[i], RobotLink.clickAndReceive(robot, choice));
                assertTrue(choice.isChecked());
            }
            RobotLink.view(screen, "id_im_title_bar_back").performClick();
            assertTrue(screen.isFinishing());
        }
    }

    /**
     * Without Bluetooth, confirm sends the mode through the cloud; the wy100, wy200 and wy300
     * screens first show the "not connected" notice.
     */
    @Test
    public void withoutBluetoothConfirmGoesThroughTheCloud() throws Exception {
        Robot.bluetoothOn();
        RobotLink.freshSettings();
        // This robot is reachable only through the cloud, so every confirm has to go that way.
        Robot robot = new Robot("WY300");
        robot.online();
        CloudClient cloud = CloudClient.CloudClientHolder.instance;
        cloud.deviceId = robot.deviceId();
        AppState.InstanceHolder.instance.enabled = true;
        Object[][] screens = {
                // screen, its id prefix, the first tile's mode, whether the notice shows
                {ActivityCleanMode43312.class, "clean_mode43312", 3, true},
                {ActivityCleanMode4wybots1.class, "clean_mode_bots1", 3, true},
                {ActivityCleanMode4wy3151.class, "clean_mode3151", 2, true},
                {ActivityCleanMode.class, "clean_mode", 3, false},
                {ActivityCleanMode4wy3051.class, "clean_mode3051", 3, false},
                {ActivityCleanMode4wy3051sp.class, "clean_mode3051sp", 3, false},
        };
        try {
            for (Object[] row : screens) {
                // Reset before each screen so the wait below ends only on this screen's command.
                robot.cleanMode = 0;
                Activity screen = Robolectric.buildActivity(((Class<?>) row[0]).asSubclass(Activity.class)).setup().get();
                // Counts the dialogs shown so far; the notice screens must add exactly one to this
                // count.
                int dialogs = ShadowDialog.getShownDialogs().size();
                RobotLink.view(screen, "id_" + row[1] + "_iv_mode1").performClick();
                RobotLink.view(screen, "id_" + row[1] + "_bt_confirm").performClick();
                // Waits up to five seconds; if no command arrives, the mode assertion below fails
                // with the screen's prefix as its message.
                RobotLink.waitFor(() -> robot.cleanMode != 0, 5000);

                assertEquals((String) row[1], (int) row[2], robot.cleanMode);
                List<Dialog> shown = ShadowDialog.getShownDialogs();
                // Rows with true in their last column add one dialog, the others none.
                assertEquals((String) row[1], (boolean) row[3] ? dialogs + 1 : dialogs, shown.size());
                if ((boolean) row[3]) {
                    // The newest dialog must be the not-connected notice.
                    Dialog notice = shown.get(shown.size() - 1);
                    assertEquals(screen.getString(R.string.notice_dialog_content),
                            ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
                }
            }
        } finally {
            // Runs even when an assertion above fails.
            robot.offline();
        }
    }

    /**
     * Looks up count views whose ids are the prefix plus 1 up to count; array index i holds the
     * view ending in i + 1.
     */
    private static View[] tiles(Activity screen, String idPrefix, int count) {
        View[] tiles = new View[count];
        for (int i = 0; i < count; i++) {
            tiles[i] = RobotLink.view(screen, idPrefix + (i + 1));
        }
        return tiles;
    }

    /** The indexes of the selected views. */
    private static List<Integer> selected(View[] views) {
        // Returns the 0-based indexes of the selected views, for example [2] when only the third
        // is selected.
        List<Integer> selected = new ArrayList<>();
        for (int i = 0; i < views.length; i++) {
            if (views[i].isSelected()) {
                selected.add(i);
            }
        }
        return selected;
    }

    /**
     * Takes the next activity start recorded on the application, removing it from the queue, and
     * returns its class name.
     */
    private static String nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }
}
