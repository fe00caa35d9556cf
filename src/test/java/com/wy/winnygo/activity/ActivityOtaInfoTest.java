/*
 * Checks the firmware update screen in two states: after the device's ready notice has come
 * through a local MQTT broker, and before any notice. The first test plays the cloud with its own
 * Paho client. It publishes a retained notice and waits for the app's settings flag. It then opens
 * the update screen through VersionFragment and expects a permission message back on the device's
 * start-update topic. The second test opens the screen with the ota_info extra false and expects
 * only a toast.
 */
package com.wy.winnygo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;
import com.wy.winnygo.network.CloudClient;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.device.ui.PrefsHelper;
import app.device.ui.SettingsConfig;
import app.fragment.VersionFragment;
import app.net.AppState;
import host.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityOtaInfoTest {

    /**
     * Starts the local API host once, before any test in the class runs.
     */
    @BeforeClass
    public static void hosts() throws Exception {
        ApiServer.start();
    }

    @Test
    public void updateSendsThePermissionOnceTheCloudAnnouncedIt() throws Exception {
        // A fresh device id per run keeps retained messages from earlier runs off this test's
        // topics.
        String dev = "ota-" + UUID.randomUUID().toString().substring(0, 8);
        PrefsHelper.Holder.INSTANCE.writeString("dev", dev);
        // The cloud client reads "dev" once, when it is made; an earlier test may have made it.
        CloudClient client = CloudClient.CloudClientHolder.instance;
        client.deviceId = dev;
        AppState.InstanceHolder.instance.enabled = true;
        // Cleared so that the wait below can only end on this test's notice.
        SettingsConfig.Holder.INSTANCE.otaUpdateAvailable = false;
        // The app's own MQTT client listens for the device's firmware notices, as after sign-in.
        client.startOtaNotices();
        String noticeTopic = "/device/OTA/notify_ready_to_update/" + dev;

        // The test's own client acts as the cloud side; in-memory persistence keeps its session
        // state off the disk.
        MqttClient cloud = new MqttClient("tcp://127.0.0.1:1883", "cloud-" + dev, new MemoryPersistence());
        cloud.connect();
        List<String> permissions = new CopyOnWriteArrayList<>();
        // Collects every payload the app sends to the start-update topic. The list is
        // copy-on-write because Paho calls back on its own thread while the test thread reads the
        // list.
        cloud.subscribe("/device/OTA/recv_start_update/" + dev, (topic, message) -> permissions.add(message.toString()));
        try {
            // Kept by the broker, so the notice reaches the app's session once it has subscribed.
            cloud.publish(noticeTopic, "{\"totalNum\":1,\"list\":[]}".getBytes(), 0, true);
            // Waits up to 100 rounds of 50 ms for the notice to set otaUpdateAvailable.
            for (int i = 0; i < 100 && !SettingsConfig.Holder.INSTANCE.otaUpdateAvailable; i++) {
                Thread.sleep(50);
            }

            AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            home.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new VersionFragment()).commitNow();
            home.findViewById(R.id.id_tv_ota_upgrade).performClick();
            // Clicking the upgrade entry in VersionFragment starts ActivityOtaInfo, and the
            // recorded intent carries whatever the fragment passed.
            Intent started = shadowOf(home).getNextStartedActivity();

            ActivityOtaInfo ota = Robolectric.buildActivity(ActivityOtaInfo.class, started).setup().get();
            assertEquals(ota.getString(R.string.tv_ota_ready), ota.statusText.getText().toString());
            ota.findViewById(R.id.id_bt_ota_update).performClick();
            // Idling the main looper runs the work posted there, while the sleep gives the MQTT
            // thread time to deliver.
            for (int i = 0; i < 100 && permissions.isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            assertEquals("[{\"permission\":1}]", permissions.toString());
            assertEquals(View.VISIBLE, ota.progressBar.getVisibility());
            assertEquals(ota.getString(R.string.tv_ota_updating_content), ota.statusText.getText().toString());
        } finally {
            // Disconnect and close release the test client even when an assertion above fails.
            cloud.disconnect();
            cloud.close();
        }
    }

    @Test
    public void updateBeforeTheNoticeOnlyToasts() {
        // With ota_info false the screen treats the update as not ready.
        Intent intent = new Intent().putExtra("ota_info", false);
        ActivityOtaInfo ota = Robolectric.buildActivity(ActivityOtaInfo.class, intent).setup().get();
        assertEquals(ota.getString(R.string.tv_ota_not_ready), ota.statusText.getText().toString());

        ota.findViewById(R.id.id_bt_ota_update).performClick();
        assertEquals(ota.getString(R.string.tv_ota_toast_content), ShadowToast.getTextOfLatestToast());
        // The click only toasts; the progress bar stays hidden.
        assertEquals(View.GONE, ota.progressBar.getVisibility());

        ota.findViewById(R.id.id_im_title_bar_back).performClick();
        assertTrue(ota.isFinishing());
    }
}
