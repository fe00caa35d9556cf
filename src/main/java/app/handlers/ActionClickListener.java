/*
 * Runs one of fifteen click behaviours (cases 0 to 13 plus a default), chosen by an integer action
 * and applied to a target cast to the screen type that branch expects. Branches mark one button as
 * selected, write a mode or pool depth into the shared SettingsConfig and BleDeviceController
 * singletons, start another activity, or run work through RxJava on the io scheduler with the
 * result handled on the main thread. Only the pool-depth branch leaves the switch with break, so
 * the cloud send after the switch runs for that branch alone; every other branch returns.
 */
package app.handlers;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson2.JSON;
import com.wy.winnygo.R;
import com.wy.winnygo.activity.ActivityActiveDevice;
import com.wy.winnygo.activity.ActivityCleanMode43312;
import com.wy.winnygo.activity.ActivityCleanMode4wy3051sp;
import com.wy.winnygo.activity.ActivityCleanMode4wybots1;
import com.wy.winnygo.activity.ActivityCleanModeLevel2Wall;
import com.wy.winnygo.activity.ActivityCleanPathLevel2;
import com.wy.winnygo.activity.ActivityCleanPathLevel24wybots1;
import com.wy.winnygo.activity.ActivityForgetPassword;
import com.wy.winnygo.activity.ActivityHome;
import com.wy.winnygo.activity.ActivityMainNew;
import com.wy.winnygo.activity.ActivityManualMode;
import com.wy.winnygo.activity.ActivitySchedule4wybots1;
import com.wy.winnygo.activity.ActivityScheduleChangeDateTime;
import com.wy.winnygo.activity.ActivitySelectFloorShape;
import com.wy.winnygo.activity.ActivityWifiScan;
import com.wy.winnygo.activity.ActivityWifiSearchProgress;
import com.wy.winnygo.network.CloudClient;
import com.wy.winnygo.network.ReceiveSubscribeDataBean;

import app.device.ui.ProductModel;
import app.device.ui.PrefsHelper;
import app.device.ui.SettingsConfig;
import app.fragment.MainActivityClickListener;
import app.fragment.TabFragmentOne;
import app.fragment.VersionFragment;
import ble.BleDeviceController;
import io.reactivex.rxjava3.internal.functions.Functions;
import codec.HexCodec;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Objects;

/**
 * 点击监听器
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 13 have their own cases, and any other value
     * falls to the VersionFragment branch.
     */
    public final int action;
    /**
     * Each branch casts this to its own screen type, so pairing an action with the wrong screen
     * throws ClassCastException when the view is clicked.
     */
    public final Object target;

    /**
     * Both values are final, so one instance always runs the same branch on the same screen.
     */
    public ActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * The locals declared first are shared across branches. cloudClient and bean are assigned only
     * in the pool-depth branch, which is the only path that reaches the send after the switch.
     */
    @Override
    public final void onClick(View view) {
        SettingsConfig settings;
        BleDeviceController bleController;
        CloudClient cloudClient;
        ReceiveSubscribeDataBean bean;
        switch (action) {
            case 0:
                ActivityActiveDevice activityActiveDevice = (ActivityActiveDevice) target;
                Objects.requireNonNull(activityActiveDevice);
                // The screen itself serves as the Intent context for opening ActivityMainNew.
                activityActiveDevice.startActivity(new Intent(activityActiveDevice, ActivityMainNew.class));
                return;
            case 1:
                ActivityCleanMode43312 activityCleanMode43312 = (ActivityCleanMode43312) target;
                // Mode 0 pairs with the third button. The other three buttons are cleared, so
                // exactly one stays highlighted.
                activityCleanMode43312.cleanMode = 0;
                activityCleanMode43312.firstModeButton.setSelected(false);
                activityCleanMode43312.fourthModeButton.setSelected(false);
                activityCleanMode43312.secondModeButton.setSelected(false);
                activityCleanMode43312.thirdModeButton.setSelected(true);
                return;
            case 2:
                ActivityCleanMode4wy3051sp activityCleanMode4wy3051sp = (ActivityCleanMode4wy3051sp) target;
                // Same single-selection pattern for this model's screen: mode 0 again pairs with
                // the third button.
                activityCleanMode4wy3051sp.cleanMode = 0;
                activityCleanMode4wy3051sp.firstModeButton.setSelected(false);
                activityCleanMode4wy3051sp.secondModeButton.setSelected(false);
                activityCleanMode4wy3051sp.thirdModeButton.setSelected(true);
                activityCleanMode4wy3051sp.fourthModeButton.setSelected(false);
                return;
            case 3:
                ActivityCleanMode4wybots1 activityCleanMode4wybots1 = (ActivityCleanMode4wybots1) target;
                // cleanMode is written before the lock check, so a locked screen still records
                // mode 1 while its six buttons keep their current selection.
                activityCleanMode4wybots1.cleanMode = 1;
                if (!activityCleanMode4wybots1.isModeLocked()) {
                    activityCleanMode4wybots1.firstModeButton.setSelected(false);
                    activityCleanMode4wybots1.secondModeButton.setSelected(true);
                    activityCleanMode4wybots1.thirdModeButton.setSelected(false);
                    activityCleanMode4wybots1.fourthModeButton.setSelected(false);
                    activityCleanMode4wybots1.fifthModeButton.setSelected(false);
                    activityCleanMode4wybots1.sixthModeButton.setSelected(false);
                }
                return;
            case 4:
                ActivityCleanModeLevel2Wall activityCleanModeLevel2Wall = (ActivityCleanModeLevel2Wall) target;
                Objects.requireNonNull(activityCleanModeLevel2Wall);
                settings = SettingsConfig.Holder.INSTANCE;
                // Wall path mode 11 is stored locally first and then pushed to the device
                // controller, so both copies end up holding the same value.
                settings.wallPathMode = 11;
                bleController = BleDeviceController.SingletonHolder.INSTANCE;
                bleController.setWallPathMode(11);
                return;
            case 5:
                ActivityCleanPathLevel2 activityCleanPathLevel2 = (ActivityCleanPathLevel2) target;
                // Floor button 1 becomes the only selected one before the background work starts,
                // so the UI shows the choice at once.
                activityCleanPathLevel2.floorButton0.setSelected(false);
                activityCleanPathLevel2.floorButton2.setSelected(false);
                activityCleanPathLevel2.floorButton1.setSelected(true);
                // LevelOneTask runs on the io scheduler and its emissions reach LevelOneCallback
                // on the main thread. Errors go to RxJava's missing-error-handler consumer, and
                // completion does nothing.
                Observable.create(new LevelOneTask(activityCleanPathLevel2)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new LevelOneCallback(activityCleanPathLevel2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                return;
            case 6:
                ActivityCleanPathLevel24wybots1 activityCleanPathLevel24wybots1 = (ActivityCleanPathLevel24wybots1) target;
                // Floor button 0 is selected here, paired with ModeSetterZero on the io scheduler
                // and ModeSetterThirtyOne on the main thread.
                activityCleanPathLevel24wybots1.floorButton0.setSelected(true);
                activityCleanPathLevel24wybots1.floorButton2.setSelected(false);
                activityCleanPathLevel24wybots1.floorButton1.setSelected(false);
                Observable.create(new ModeSetterZero(activityCleanPathLevel24wybots1)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new ModeSetterThirtyOne(activityCleanPathLevel24wybots1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                return;
            case 7:
                ActivityForgetPassword activityForgetPassword = (ActivityForgetPassword) target;
                Objects.requireNonNull(activityForgetPassword);
                return;
            case 8:
                ActivityManualMode activityManualMode = (ActivityManualMode) target;
                activityManualMode.handleControlClick();
                return;
            case 9:
                ActivitySchedule4wybots1.handleClick((ActivitySchedule4wybots1) target, view);
                return;
            case 10:
                ActivityScheduleChangeDateTime.handleClick((ActivityScheduleChangeDateTime) target, view);
                return;
            case 11:
                // Seek bar progress is scaled by 100 to give the depth that is stored and sent;
                // for example, progress 3 gives depth 300.
                int progress = ((ActivitySelectFloorShape) target).depthSeekBar.getProgress();
                settings = SettingsConfig.Holder.INSTANCE;
                int depth = progress * 100;
                settings.poolDepth = depth;
                bleController = BleDeviceController.SingletonHolder.INSTANCE;
                // A connectionState of exactly 3 sends the depth over BLE; any other state falls
                // through to the cloud path below.
                if (bleController.connectionState == 3) {
                    // Fixed 14-byte frame: indices 9 to 12 receive the depth and index 13 receives
                    // the checksum.
                    byte[] packet = new byte[]{-86, 85, 0, 4, 7, 0, 5, 2, 4, 0, 0, 0, 0, 0};
                    // The depth is written least-significant byte first. Depth 300 (0x012C) gives
                    // packet[9] = 44, packet[10] = 1 and packet[11] = packet[12] = 0.
                    packet[12] = (byte) ((depth >> 24) & 255);
                    packet[11] = (byte) ((depth >> 16) & 255);
                    packet[10] = (byte) ((depth >> 8) & 255);
                    packet[9] = (byte) (depth & 255);
                    // last byte carries the sum of all preceding bytes
                    int checksum = 0;
                    // Summing signed bytes and then casting keeps the low 8 bits, which equal the
                    // unsigned sum mod 256. Rewriting packet[13] on every pass leaves the full
                    // total there after index 12.
                    for (int index = 0; index < 13; index++) {
                        checksum += packet[index];
                        packet[13] = (byte) checksum;
                    }
                    Log.d("BLEManagerImpl xxl", "setPoolDepth: sum: " + packet[13] + " length: 14");
                    bleController.printData("setPoolDepth", packet);
                    // Every BLE write in these listeners uses this same service and characteristic
                    // UUID pair.
                    bleController.bleConnection.writeCharacteristic(packet, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
                    return;
                }
                cloudClient = CloudClient.CloudClientHolder.instance;
                Objects.requireNonNull(cloudClient);
                // Cloud fallback: a command-4 message stamped with the current epoch second,
                // carrying one data point with id 5, type 2 and length 4, whose data is the depth
                // converted by HexCodec.
                bean = new ReceiveSubscribeDataBean();
                bean.setCmd(4);
                bean.setTs(Instant.now().getEpochSecond());
                ReceiveSubscribeDataBean.DataPoint dataPoint = new ReceiveSubscribeDataBean.DataPoint();
                dataPoint.dpId = 5;
                dataPoint.dpType = 2;
                dataPoint.dpLen = 4;
                dataPoint.dpData = HexCodec.toHex(depth);
                ArrayList<ReceiveSubscribeDataBean.DataPoint> dataPoints = new ArrayList<>();
                dataPoints.add(dataPoint);
                bean.setDp(dataPoints);
                // Uses break rather than return so that control reaches the send after the switch.
                break;
            case 12:
                ActivityWifiScan activityWifiScan = (ActivityWifiScan) target;
                Objects.requireNonNull(activityWifiScan);
                bleController = BleDeviceController.SingletonHolder.INSTANCE;
                // The fixed 7-byte frame is sent only when connectionState is 3; in any other
                // state the click does nothing.
                if (bleController.connectionState == 3) {
                    byte[] packet = new byte[]{-86, 85, 0, 46, 0, 0, 45};
                    bleController.printData("connectWifiDevice", packet);
                    bleController.bleConnection.writeCharacteristic(packet, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
                    return;
                }
                return;
            case 13:
                TabFragmentOne tabFragmentOne = (TabFragmentOne) target;
                Objects.requireNonNull(tabFragmentOne);
                // The Intent uses the host activity's application context, so getActivity() must
                // be non-null and the fragment must be attached.
                tabFragmentOne.startActivity(new Intent(tabFragmentOne.getActivity().getApplicationContext(), ActivityCleanMode43312.class));
                return;
            default:
                VersionFragment versionFragment = (VersionFragment) target;
                Objects.requireNonNull(versionFragment);
                // Any action outside 0 to 13 lands here and treats the target as a
                // VersionFragment.
                if (BleDeviceController.SingletonHolder.INSTANCE.isConnected()) {
                    Intent intent;
                    // With a BLE connection, the "device_bind" preference wins: ActivityHome when
                    // it is true; otherwise ActivityMainNew for the Wy3052p model and
                    // ActivityWifiSearchProgress for any other model.
                    if (ProductModel.Holder.INSTANCE.isWy3052p()) {
                        intent = new Intent(versionFragment.getActivity(), ActivityMainNew.class);
                    } else {
                        intent = new Intent(versionFragment.getActivity(), ActivityWifiSearchProgress.class);
                    }
                    versionFragment.startActivity(PrefsHelper.Holder.INSTANCE.readBoolean("device_bind") ? new Intent(versionFragment.getActivity(), ActivityHome.class) : intent);
                    return;
                }
                // Without a connection, an alert shows the has_not_available_device text. Its
                // single negative button is handled by a MainActivityClickListener bound to this
                // fragment.
                String string = versionFragment.getActivity().getString(R.string.has_not_available_device);
                AlertDialog.Builder builder = new AlertDialog.Builder(versionFragment.getActivity());
                builder.setTitle(versionFragment.getString(R.string.tv_wifi_scan_alert_title));
                builder.setMessage(string);
                builder.setNegativeButton(versionFragment.getString(R.string.bt_wifi_dialog_ok), new MainActivityClickListener(versionFragment));
                builder.create().show();
                return;
        }
        // Reached only from the pool-depth branch: the bean is serialized with fastjson2 and sent
        // through the cloud client.
        cloudClient.sendCmdData(JSON.toJSONString(bean));
    }
}
