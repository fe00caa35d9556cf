/*
 * Follows the path from the robot list to a connected robot. The title-bar button on
 * ActivityMainNew opens the model list, and a model row opens a search limited to that model. A
 * tap on the robot found there connects it and starts ActivityHome. Each screen is built from the
 * intent the previous one started, and the main looper is advanced one second at a time so the
 * scan and the connection can run.
 */
package com.wy.winnygo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wy.winnygo.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import host.Robot;

/**
 * The fixed screen size gives the lists a known height; getChildAt only reaches rows that were
 * actually laid out, such as the fifth model row used below.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class ActivitySelectDeviceTest {

    /**
     * "Models" on the robot list opens the model pictures; picking one searches for robots of that
     * model only; a tap connects and the robot's home screen opens.
     */
    @Test
    public void picksModelThenConnectsToARobotOfIt() {
        // The scan, connect and location permissions are granted up front, so no permission
        // request interrupts the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        Robot.bluetoothOn();
        // Two robots of different models are in range; only the WY200 one should be listed once
        // its model is picked.
        Robot.inRange("WY450");
        Robot wanted = Robot.inRange("WY200");
        ActivityMainNew mainNew = Robolectric.buildActivity(ActivityMainNew.class).setup().get();
        mainNew.findViewById(R.id.id_tv_title_bar_edit).performClick();
        Intent models = shadowOf(mainNew).getNextStartedActivity();

        ActivitySelectDevice select = Robolectric.buildActivity(ActivitySelectDevice.class, models).setup().get();
        RecyclerView modelList = select.binding.recyclerView;
        // WY200 sits at child index 4, the fifth row of the model list.
        assertEquals("WY200", ((TextView) modelList.getChildAt(4)
                .findViewById(R.id.id_tv_search_device_list_item_device_name)).getText().toString());
        modelList.getChildAt(4).performClick();
        Intent search = shadowOf(select).getNextStartedActivity();
        assertEquals("WY200", search.getStringExtra("model"));

        ActivitySearchDevice searchDevice = Robolectric.buildActivity(ActivitySearchDevice.class, search).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView found = searchDevice.binding.recyclerView;
        // A single row means the WY450 robot was filtered out by the model extra.
        assertEquals(1, found.getChildCount());
        assertEquals(wanted.name, ((TextView) found.getChildAt(0)
                .findViewById(R.id.id_tv_search_device_list_item_device_name)).getText().toString());
        found.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(wanted.connected());
        assertEquals(ActivityHome.class.getName(),
                shadowOf(searchDevice).getNextStartedActivity().getComponent().getClassName());
    }
}
