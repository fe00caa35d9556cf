/*
 * Third action-keyed click listener: onClick switches on the stored action number and casts the
 * stored target to the type that case handles. Besides navigation and mode buttons, it holds two
 * longer flows. One is a motor-time query sent over BLE when the controller's connectionState is 3
 * and through the cloud client otherwise. The other starts an OTA update: it switches the screen
 * to its updating state and then publishes a start request over MQTT. It also handles logout,
 * which clears the user's data in DeviceCache and PrefsHelper before returning to the login
 * screen.
 */
package app.handlers;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.wy.winnygo.R;
import com.wy.winnygo.activity.ActivityCleanMode;
import com.wy.winnygo.activity.ActivityCleanMode4wy3051;
import com.wy.winnygo.activity.ActivityCleanMode4wy3151;
import com.wy.winnygo.activity.ActivityCleanMode4wybots1;
import com.wy.winnygo.activity.ActivityCleanModeLevel2WaterLine;
import com.wy.winnygo.activity.ActivityCleanModeSchedule4wybots1;
import com.wy.winnygo.activity.ActivityCleanPathLevel2;
import com.wy.winnygo.activity.ActivityCleanPathLevel24wy3151;
import com.wy.winnygo.activity.ActivityCleanPathLevel24wybots1;
import com.wy.winnygo.activity.ActivityIntervalClean;
import com.wy.winnygo.activity.ActivityLogin;
import com.wy.winnygo.activity.ActivityOtaInfo;
import com.wy.winnygo.activity.ActivityScheduleAll;
import com.wy.winnygo.activity.ActivityScheduleChangeDateTime;
import com.wy.winnygo.activity.ActivityUserManagement;
import com.wy.winnygo.activity.ActivityWifiSearchProgress;
import com.wy.winnygo.network.CloudClient;
import com.wy.winnygo.network.NetworkConfig;

import ble.BleDeviceController;
import app.user.DeviceCache;
import app.fragment.TabFragmentTwo;
import app.fragment.VersionFragment;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.device.ui.PrefsHelper;
import app.device.ui.SettingsConfig;

import java.util.Objects;

public final class NavigateClickListener implements View.OnClickListener {
/**
 * The object the chosen case casts and acts on; its class must match the action.
 */
public final Object target;
/**
 * Picks the case; 0 to 13 are handled and any other value reaches the default.
 */
public final int action;

    public NavigateClickListener(Object target, int action) {
        super();
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 2:
                ActivityCleanMode4wy3151 mode4wy3151 = (ActivityCleanMode4wy3151) this.target;
                Objects.requireNonNull(mode4wy3151);
                mode4wy3151.startActivity(new Intent(mode4wy3151, ActivityCleanPathLevel24wy3151.class));
                break;

            case 7:
                ActivityIntervalClean.onViewClicked((ActivityIntervalClean) this.target, view);
                break;

            // The setting is stored as waterLineMode, while the controller call is
            // setAutoFitPathMode; both receive 1.
            case 4:
                ActivityCleanModeLevel2WaterLine waterLine = (ActivityCleanModeLevel2WaterLine) this.target;
                Objects.requireNonNull(waterLine);
                SettingsConfig.Holder.INSTANCE.waterLineMode = 1;
                BleDeviceController.SingletonHolder.INSTANCE.setAutoFitPathMode(1);
                break;

            case 3:
                ActivityCleanMode4wybots1 mode4wybots1 = (ActivityCleanMode4wybots1) this.target;
                // As in the other mode screens, mode is set even if isModeLocked() blocks the
                // highlight change.
                mode4wybots1.cleanMode = 4;
                if (!mode4wybots1.isModeLocked()) {
                    // For mode 4 this screen highlights sixthModeButton and clears the five others.
                    mode4wybots1.sixthModeButton.setSelected(true);
                    mode4wybots1.firstModeButton.setSelected(false);
                    mode4wybots1.secondModeButton.setSelected(false);
                    mode4wybots1.thirdModeButton.setSelected(false);
                    mode4wybots1.fourthModeButton.setSelected(false);
                    mode4wybots1.fifthModeButton.setSelected(false);
                }
                break;

            case 1:
                ActivityCleanMode4wy3051 mode4wy3051 = (ActivityCleanMode4wy3051) this.target;
                Objects.requireNonNull(mode4wy3051);
                mode4wy3051.startActivity(new Intent(mode4wy3051, ActivityCleanPathLevel2.class));
                break;

            // Counterpart of ActionClickListener2's case 5. fullButton30 is highlighted over
            // fullButton31, FullPathThirtyCallback runs on an IO thread, and StringConsumer gets
            // its items on the main thread.
            case 5:
                ActivityCleanPathLevel2 pathLevel2 = (ActivityCleanPathLevel2) this.target;
                pathLevel2.fullButton31.setSelected(false);
                pathLevel2.fullButton30.setSelected(true);
                Observable.<String>create(new FullPathThirtyCallback(pathLevel2))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new StringConsumer(pathLevel2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                break;

            // When connectionState is 3, the fixed 8-byte command is logged through printData and
            // written straight to the BLE characteristic. In any other state the cloud client is
            // asked instead with sendQueryCmd(24).
            case 10:
                ActivityScheduleChangeDateTime scheduleChangeDateTime = (ActivityScheduleChangeDateTime) this.target;
                Objects.requireNonNull(scheduleChangeDateTime);
                BleDeviceController deviceController = BleDeviceController.SingletonHolder.INSTANCE;
                if (deviceController.connectionState == 3) {
                    byte[] command = new byte[]{-86, 85, 0, 9, 1, 0, 24, 33};
                    deviceController.printData("queryMotoTime", command);
                    deviceController.bleConnection.writeCharacteristic(command, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
                } else {
                    CloudClient.CloudClientHolder.instance.sendQueryCmd(24);
                }
                break;

            case 0:
                ActivityCleanMode.onViewClicked((ActivityCleanMode) this.target, view);
                break;

            case 9:
                ActivityScheduleAll.onViewClicked((ActivityScheduleAll) this.target, view);
                break;

            // wallButton12 becomes the only highlighted wall button. WallPathTwelveCallback then
            // runs on an IO thread and hands its items to FullPathThirtyCallback on the main
            // thread.
            case 6:
                ActivityCleanPathLevel24wybots1 pathLevel24wybots1 = (ActivityCleanPathLevel24wybots1) this.target;
                pathLevel24wybots1.wallButton10.setSelected(false);
                pathLevel24wybots1.wallButton11.setSelected(false);
                pathLevel24wybots1.wallButton12.setSelected(true);
                Observable.<String>create(new WallPathTwelveCallback(pathLevel24wybots1))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new FullPathThirtyCallback(pathLevel24wybots1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                break;

            case 12:
                ActivityWifiSearchProgress.onViewClicked((ActivityWifiSearchProgress) this.target, view);
                break;

            // The fragment must be attached, since getActivity() is dereferenced to get the
            // application context.
            case 13:
                TabFragmentTwo tabFragment = (TabFragmentTwo) this.target;
                Objects.requireNonNull(tabFragment);
                tabFragment.startActivity(new Intent(tabFragment.getActivity().getApplicationContext(),
                        ActivityCleanModeSchedule4wybots1.class));
                break;

            // Without otaReady the click only shows a toast. Otherwise the screen is switched to
            // its updating state first: progress bar, handler message and status text. The cloud
            // request is sent last, and only when the cloud client, its MQTT client and a
            // non-empty deviceId all exist.
            case 8:
                ActivityOtaInfo otaInfo = (ActivityOtaInfo) this.target;
                Objects.requireNonNull(otaInfo);
                Log.d("ActivityOtaInfo_xxl", "onOTASubmitButtonClicked: ");
                if (!otaInfo.otaReady) {
                    Toast.makeText(otaInfo, R.string.tv_ota_toast_content, Toast.LENGTH_SHORT).show();
                } else {
                    if (otaInfo.progressBar != null) {
                        otaInfo.progressBar.setVisibility(View.VISIBLE);
                    }
                    // Equivalent to handler != null; the statusText check below uses the same
                    // form.
                    if (false != (otaInfo.handler != null)) {
                        otaInfo.handler.sendMessage(otaInfo.otaMessage);
                    }
                    if (false != (otaInfo.statusText != null)) {
                        otaInfo.statusText.setText(R.string.tv_ota_updating_content);
                    }
                    CloudClient client = CloudClient.CloudClientHolder.instance;
                    if (client != null && client.mqttClient != null) {
                        String deviceId = client.deviceId;
                        if (deviceId != null && !TextUtils.isEmpty(deviceId)) {
                            String topicDeviceId = client.deviceId;
                            // The payload is the JSON text {"permission":1}. With deviceId "abc"
                            // the topic becomes "/device/OTA/recv_start_update/abc".
                            byte[] bytes = "{\"permission\":1}".getBytes();
                            Objects.requireNonNull(bytes);
                            byte[] payload = bytes.clone();
                            String topic = "/device/OTA/recv_start_update/" + topicDeviceId;
                            if (client.mqttClient == null) {
                                Log.d("MQTTClientJava-async xxl", "publish:  Mqtt client is null");
                            } else {
                                try {
                                    // state is set to 0 before publishing. Any Throwable from
                                    // publish is caught and only logged, so a failed send leaves
                                    // the screen in its updating state.
                                    client.state = 0;
                                    client.publish(topic, 0, payload);
                                } catch (Throwable error) {
                                    Log.d("MQTTClientJava-async xxl",
                                            "publish:  publishAsync exception" + error.toString());
                                }
                            }
                        }
                    }
                }
                break;

            // Stored user data is cleared only when devices exist, the user is logged in, or the
            // "user_login" preference is true; the login screen opens in every case.
            case 11:
                ActivityUserManagement userManagement = (ActivityUserManagement) this.target;
                Objects.requireNonNull(userManagement);
                DeviceCache cache = DeviceCache.DeviceCacheHolder.instance;
                PrefsHelper prefsHelper = PrefsHelper.Holder.INSTANCE;
                if (cache.hasDevices() || cache.isLoggedIn() || prefsHelper.readBoolean("user_login")) {
                    // Blanks the shown nick and mail, then sets the cached userId, nick and token
                    // to empty strings. The stored "user_nick", "user_token", "device_name" and
                    // "dev" preferences are also written as empty strings.
                    userManagement.nickText.setText("");
                    userManagement.mailText.setText("");
                    cache.setLoggedIn(false);
                    cache.userId = "";
                    prefsHelper.writeString("user_nick", "");
                    cache.setUserNick("");
                    cache.userNick = "";
                    prefsHelper.writeString("user_token", "");
                    cache.userToken = "";
                    prefsHelper.writeString("device_name", "");
                    prefsHelper.writeString("dev", "");
                    // Only checks that the NetworkConfig instance exists, throwing
                    // NullPointerException if it does not.
                    Objects.requireNonNull(NetworkConfig.ConfigHolder.instance);
                }
                userManagement.startActivity(new Intent(userManagement, ActivityLogin.class));
                break;

            // Default for any action without a case; it opens the same OTA info screen as
            // ActionClickListener2's default.
            default:
                VersionFragment versionFragment = (VersionFragment) this.target;
                Objects.requireNonNull(versionFragment);
                Intent intent = new Intent(versionFragment.getActivity(), ActivityOtaInfo.class);
                intent.putExtra("ota_info", versionFragment.otaInfo);
                versionFragment.startActivity(intent);
                break;
        }
    }
}
