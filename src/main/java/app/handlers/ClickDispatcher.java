/*
 * A single click listener serves many screens. The type code given at construction picks a branch,
 * and the target object is cast to the screen or fragment that branch expects. Depending on the
 * branch, it forwards to a screen's static handler, updates button selection and shared settings,
 * or sends a command to the device over BLE or through the cloud client. Other branches run work
 * off the main thread through RxJava or a new thread, or open another screen.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import ble.BleDeviceController;
import com.alibaba.fastjson2.JSON;
import com.wy.winnygo.R;
import com.wy.winnygo.activity.ActivityActiveDevice;
import com.wy.winnygo.activity.ActivityCleanMode43312;
import com.wy.winnygo.activity.ActivityCleanMode4wy3051sp;
import com.wy.winnygo.activity.ActivityCleanMode4wy3151;
import com.wy.winnygo.activity.ActivityCleanMode4wybots1;
import com.wy.winnygo.activity.ActivityCleanModeLevel2WaterLine;
import com.wy.winnygo.activity.ActivityCleanPathLevel2;
import com.wy.winnygo.activity.ActivityCleanPathLevel24wybots1;
import com.wy.winnygo.activity.ActivityGetWifiList;
import com.wy.winnygo.activity.ActivityHome;
import com.wy.winnygo.activity.ActivityManualMode;
import com.wy.winnygo.activity.ActivitySchedule4wybots1;
import com.wy.winnygo.activity.ActivityScheduleChangeDateTime;
import com.wy.winnygo.activity.ActivitySmartCleanMode;
import com.wy.winnygo.activity.ActivityWifiScan;
import com.wy.winnygo.network.CloudClient;
import com.wy.winnygo.network.ReceiveSubscribeDataBean;
import app.device.ui.ProductModel;
import app.device.ui.SettingsConfig;
import app.fragment.TabFragmentTwo;
import app.fragment.VersionFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Instant;
import java.util.ArrayList;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the onClick branch; 0 to 13 have their own cases, and every other value falls to the
     * default branch.
     */
    private final int type;
    /**
     * Screen or fragment the branch acts on; its runtime class must match what the chosen branch
     * casts to, or the click throws ClassCastException.
     */
    private final Object target;

    /**
     * Only pairs the target with its branch code; nothing is checked until a click arrives.
     */
    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                // Hands the click and the clicked view to the screen's own static handler, as the
                // branches for 4 and 11 also do.
                ActivityActiveDevice.handleClick((ActivityActiveDevice) target, view);
                break;
            case 1: {
                // Clean mode click
                ActivityCleanMode43312 activityCleanMode43312 = (ActivityCleanMode43312) this.target;
                String notice = activityCleanMode43312.getString(R.string.notice_dialog_content);
                BleDeviceController controller = BleDeviceController.SingletonHolder.INSTANCE;
                // When the device is not connected a notice dialog is shown, but the mode below is
                // still saved and sent either way.
                if (!controller.isConnected()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activityCleanMode43312);

                    builder.setTitle(activityCleanMode43312.getString(R.string.alert_dialog_notice_title));
                    builder.setMessage(notice);
                    builder.setCancelable(true);

                    builder.setPositiveButton(activityCleanMode43312.getString(R.string.bt_wifi_dialog_ok), new CleanMode43312DialogListener(activityCleanMode43312));

                    // Showing a dialog on an activity that is finishing can fail because its
                    // window is going away, so the dialog is skipped then.
                    if (!activityCleanMode43312.isFinishing())
                        builder.create().show();
                }
                // Save clean mode value in the user model
                SettingsConfig.Holder.INSTANCE.cleanMode = activityCleanMode43312.cleanMode;

                // Write a command to modify clean mode to the smart cleaner
                controller.setCleanMode(SettingsConfig.Holder.INSTANCE.cleanMode);
                break;
            }
            // Same save-and-send step as the branch above, but with no connection check and no
            // dialog.
            case 2: {
                // Clean mode click
                ActivityCleanMode4wy3051sp activityCleanMode4wy3051sp = (ActivityCleanMode4wy3051sp) this.target;
                // Save clean mode value in the user model
                SettingsConfig.Holder.INSTANCE.cleanMode = activityCleanMode4wy3051sp.cleanMode;

                // Write a command to modify clean mode to the smart cleaner
                BleDeviceController controller = BleDeviceController.SingletonHolder.INSTANCE;
                controller.setCleanMode(SettingsConfig.Holder.INSTANCE.cleanMode);
                break;
            }
            case 3: {
                ActivityCleanMode4wybots1 activityCleanMode4wybots1 = (ActivityCleanMode4wybots1) this.target;

                // The mode value is set even when the screen reports a lock; only the button
                // highlight is skipped then.
                activityCleanMode4wybots1.cleanMode = 0x02;
                if (!activityCleanMode4wybots1.isModeLocked()) {
                    activityCleanMode4wybots1.firstModeButton.setSelected(false);
                    activityCleanMode4wybots1.secondModeButton.setSelected(false);
                    activityCleanMode4wybots1.thirdModeButton.setSelected(false);
                    // The fourth button is the only one left selected, so the six buttons behave
                    // as a single-choice group.
                    activityCleanMode4wybots1.fourthModeButton.setSelected(true);
                    activityCleanMode4wybots1.fifthModeButton.setSelected(false);
                    activityCleanMode4wybots1.sixthModeButton.setSelected(false);
                }
                break;
            }
            case 4: {
                ActivityCleanModeLevel2WaterLine.handleClick((ActivityCleanModeLevel2WaterLine)target, view);
                break;
            }
            case 5: {
                ActivityCleanPathLevel2 activityCleanPathLevel2 = (ActivityCleanPathLevel2) this.target;

                // The chosen wall button is highlighted before the device update starts, so the
                // screen reacts at once.
                activityCleanPathLevel2.wallButton10.setSelected(false);
                activityCleanPathLevel2.wallButton11.setSelected(true);
                activityCleanPathLevel2.wallButton12.setSelected(false);
                WallPathElevenCallback wallPathSetter = new WallPathElevenCallback(activityCleanPathLevel2);
                // The callback runs on an IO thread and its result reaches the consumer on the
                // main thread, where views may be touched; errors go to RxJava's global error
                // handler.
                Observable.create(wallPathSetter)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CleanPathLevel2Consumer(activityCleanPathLevel2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                break;
            }
            case 6: {
                ActivityCleanPathLevel24wybots1 activityCleanPathLevel24wybots1 = (ActivityCleanPathLevel24wybots1) this.target;
                activityCleanPathLevel24wybots1.floorButton0.setSelected(false);
                activityCleanPathLevel24wybots1.floorButton2.setSelected(false);
                activityCleanPathLevel24wybots1.floorButton1.setSelected(true);
                LevelOneCallback levelOneCallback = new LevelOneCallback(activityCleanPathLevel24wybots1);
                // Same pattern as the wall-path branch: the first callback runs on an IO thread
                // and the second receives its result on the main thread.
                Observable.create(levelOneCallback)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LevelTwoCallback(activityCleanPathLevel24wybots1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                break;
            }
            case 7: {
                ActivityGetWifiList activityGetWifiList = (ActivityGetWifiList) target;
                // Marks Wi-Fi as configured in the shared product model before moving on to the
                // home screen.
                ProductModel.Holder.INSTANCE.wifiConfigured = true;

                activityGetWifiList.startActivity(new Intent(activityGetWifiList, ActivityHome.class));
                break;
            }
            case 8: {
                ActivityManualMode activityManualMode = (ActivityManualMode)target;
                BleDeviceController controller = activityManualMode.bleController;

                // With connectionState 3 the command goes straight over BLE; in any other state it
                // is sent as a JSON command through the cloud client.
                if (controller.connectionState == 3) {
                    byte[] bytes = {(byte) 0xAA, (byte) 0x55, 0x00, 0x04, 0x05, 0x00, 0x0C, 0x00, 0x02, 0x00, 0x00, 0x00};

                    // Bytes 9 and 10 are written after the literal and before the checksum loop,
                    // so the sum below includes them.
                    bytes[9] = 1;
                    bytes[10] = 0;
                    // The last byte is the checksum of all preceding bytes
                    for (int i = 0; i < bytes.length - 1; i++) {
                        // Byte addition wraps modulo 256, so only the low eight bits of the sum
                        // remain; two bytes adding up to 0x100, for example, contribute 0x00. The
                        // sum starts from the literal's last entry, which is 0, so that entry must
                        // stay 0.
                        bytes[11] += bytes[i];
                    }
                    // The frame is logged under the setCleanArea name, then written to the
                    // characteristic named by the service and characteristic UUIDs.
                    controller.printData("setCleanArea", bytes);
                    controller.bleConnection.writeCharacteristic(bytes, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
                } else {
                    CloudClient cloudClient = CloudClient.CloudClientHolder.instance;
                    ReceiveSubscribeDataBean bean = new ReceiveSubscribeDataBean();
                    ReceiveSubscribeDataBean.DataPoint dataPoint = new ReceiveSubscribeDataBean.DataPoint();
                    ArrayList<ReceiveSubscribeDataBean.DataPoint> dataPoints = new ArrayList<>();

                    bean.setCmd(4);
                    // Timestamp in whole seconds since the Unix epoch.
                    bean.setTs(Instant.now().getEpochSecond());
                    dataPoint.dpId = 12;
                    dataPoint.dpType = 0;
                    // dpLen is 2 because the four hex digits of dpData spell two bytes.
                    dataPoint.dpLen = 2;
                    dataPoint.dpData = "0100";
                    dataPoints.add(dataPoint);
                    bean.setDp(dataPoints);
                    // The bean is serialised by fastjson2 and handed to the cloud client as a JSON
                    // string.
                    cloudClient.sendCmdData(JSON.toJSONString(bean));
                }
                break;
            }
            case 9: {
                ActivitySchedule4wybots1 activitySchedule4wybots1 = (ActivitySchedule4wybots1) target;
                activitySchedule4wybots1.firstOptionButton.setSelected(false);
                // Only the second option is left selected.
                activitySchedule4wybots1.secondOptionButton.setSelected(true);
                activitySchedule4wybots1.thirdOptionButton.setSelected(false);
                break;
            }
            case 10: {
                ActivityScheduleChangeDateTime activityScheduleChangeDateTime = (ActivityScheduleChangeDateTime) target;

                // Asks the shared controller to send the local zone time to the device.
                BleDeviceController.SingletonHolder.INSTANCE.sendLocalZoneTime();
                break;
            }
            case 11: {
                ActivitySmartCleanMode.handleClick((ActivitySmartCleanMode) target, view);
                break;
            }
            case 12: {
                ActivityWifiScan wifiScan = (ActivityWifiScan)target;

                // The Wi-Fi test sequence runs on a new plain thread, so whatever it waits on does
                // not hold up the UI thread.
                new Thread(new WifiTestNetworkSequence(wifiScan)).start();
                break;
            }
            case 13: {
                TabFragmentTwo tabFragment = (TabFragmentTwo)target;

                ProductModel productModel = ProductModel.Holder.INSTANCE;
                // The product model decides which clean-mode screen opens: one class when isWy200
                // is true, the other otherwise.
                if (productModel.isWy200()) {
                    // getActivity() returns null once the fragment is detached, so the fragment
                    // must still be attached when the click arrives.
                    tabFragment.startActivity(new Intent(tabFragment.getActivity().getApplicationContext(), ActivityCleanMode4wybots1.class));
                } else {
                    tabFragment.startActivity(new Intent(tabFragment.getActivity().getApplicationContext(), ActivityCleanMode4wy3151.class));
                }
                break;
            }
            default: {
                // Any type not matched above, such as 14 or -1, lands here, so the target must
                // then be a VersionFragment.
                VersionFragment versionFragment = (VersionFragment) target;

                versionFragment.startActivity(new Intent(versionFragment.getActivity(), ActivityActiveDevice.class));
                break;
            }
        }
    }
}
