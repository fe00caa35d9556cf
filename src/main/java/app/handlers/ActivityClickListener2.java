/*
 * Routes a view click to one of fifteen behaviors chosen by an integer kind fixed at construction,
 * casting the stored target to the activity or fragment type that behavior expects. Some branches
 * only move the selected state among buttons and store a mode on the target. Others write settings
 * into the shared SettingsConfig singleton and send them through the BleDeviceController
 * singleton, or, for pool shape, send a JSON command through CloudClient. The remaining branches
 * call a static onViewClick on the target class or open another screen with an Intent.
 */
package app.handlers;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson2.JSON;
import com.wy.winnygo.R;
import com.wy.winnygo.activity.ActivityCleanMode;
import com.wy.winnygo.activity.ActivityCleanMode4wy3051;
import com.wy.winnygo.activity.ActivityCleanMode4wy3151;
import com.wy.winnygo.activity.ActivityCleanModeLevel2Mux;
import com.wy.winnygo.activity.ActivityCleanModeSchedule4wybots1;
import com.wy.winnygo.activity.ActivityCleanPathLevel24wy3151;
import com.wy.winnygo.activity.ActivityDebugAdvData;
import com.wy.winnygo.activity.ActivityFeedback;
import com.wy.winnygo.activity.ActivityMainNew;
import com.wy.winnygo.activity.ActivityPoolShape;
import com.wy.winnygo.activity.ActivityScheduleAll;
import com.wy.winnygo.activity.ActivitySearchDevice;
import com.wy.winnygo.activity.ActivityWifiConfig;
import com.wy.winnygo.activity.ActivityWifiConfigProgress;
import com.wy.winnygo.network.CloudClient;
import com.wy.winnygo.network.ReceiveSubscribeDataBean;

import ble.BleDeviceController;
import app.device.ui.PrefsHelper;
import app.device.ui.ProductModel;
import app.device.ui.SettingsConfig;
import app.fragment.AutoCleanFragment;
import app.fragment.DebugBatteryFragment;
import app.fragment.SupportFragment;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Instant;
import java.util.ArrayList;

public final class ActivityClickListener2 implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; values 0 to 13 have their own cases and any other
     * value falls to the SupportFragment default.
     */
    private final int kind;
    /**
     * Cast in onClick to the type its kind expects, so a target that does not match its kind
     * throws ClassCastException on the first click, not at construction.
     */
    private final Object target;

    public ActivityClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends with return, so no branch falls through into the next.
        switch (this.kind) {
            case 0:
                ActivityCleanMode activityCleanMode = (ActivityCleanMode) this.target;
                // Mode 4 pairs with the fourth button, and the other three are cleared so only
                // that one shows as selected.
                activityCleanMode.cleanMode = 4;
                activityCleanMode.firstModeButton.setSelected(false);
                activityCleanMode.secondModeButton.setSelected(false);
                activityCleanMode.thirdModeButton.setSelected(false);
                activityCleanMode.fourthModeButton.setSelected(true);
                return;
            case 1:
                ActivityCleanMode4wy3051 activityCleanMode4wy3051 = (ActivityCleanMode4wy3051) this.target;
                int mode = activityCleanMode4wy3051.cleanMode;
                // The chained assignment stores the activity's current mode in the shared settings
                // and passes the same value on, so the stored mode and the sent mode always match.
                int savedMode = SettingsConfig.Holder.INSTANCE.cleanMode = mode;
                BleDeviceController.SingletonHolder.INSTANCE.setCleanMode(savedMode);
                return;
            case 2:
                ActivityCleanMode4wy3151 activityCleanMode4wy3151 = (ActivityCleanMode4wy3151) this.target;
                // The mode becomes 3 even when the mode is locked; isModeLocked only decides
                // whether the button highlight changes.
                activityCleanMode4wy3151.cleanMode = 3;
                if (!activityCleanMode4wy3151.isModeLocked()) {
                    activityCleanMode4wy3151.fifthModeButton.setSelected(true);
                    activityCleanMode4wy3151.firstModeButton.setSelected(false);
                    activityCleanMode4wy3151.secondModeButton.setSelected(false);
                    activityCleanMode4wy3151.thirdModeButton.setSelected(false);
                    activityCleanMode4wy3151.fourthModeButton.setSelected(false);
                    return;
                }
                return;
            case 3:
                ActivityCleanModeLevel2Mux.onViewClick((ActivityCleanModeLevel2Mux) this.target, view);
                return;
            case 4:
                ActivityCleanModeSchedule4wybots1.onViewClick((ActivityCleanModeSchedule4wybots1) this.target, view);
                return;
            case 5:
                ActivityCleanPathLevel24wy3151 activityCleanPathLevel24wy3151 = (ActivityCleanPathLevel24wy3151) this.target;
                // floorButton1 becomes the only selected floor button before the background work
                // starts.
                activityCleanPathLevel24wy3151.floorButton0.setSelected(false);
                activityCleanPathLevel24wy3151.floorButton2.setSelected(false);
                activityCleanPathLevel24wy3151.floorButton1.setSelected(true);
                // PathLevelOneListener is the subscription source and PathLevelStringConsumer
                // receives what it emits; an error goes to Functions.ON_ERROR_MISSING, which
                // reports it to RxJavaPlugins as an OnErrorNotImplementedException.
                PathLevelOneListener source = new PathLevelOneListener(activityCleanPathLevel24wy3151);
                PathLevelStringConsumer consumer = new PathLevelStringConsumer(activityCleanPathLevel24wy3151);
                // run on the io thread, deliver the result on the main thread
                Observable.create(source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                return;
            case 6:
                ActivityDebugAdvData.onViewClick((ActivityDebugAdvData) this.target, view);
                return;
            case 7:
                ActivityMainNew.onViewClick((ActivityMainNew) this.target, view);
                return;
            case 8:
                ActivityPoolShape activityPoolShape = (ActivityPoolShape) this.target;
                String notice = activityPoolShape.getString(R.string.notice_dialog_content);
                BleDeviceController bleDeviceController = BleDeviceController.SingletonHolder.INSTANCE;
                // When isConnected reports false, a notice dialog is built, and it is shown only
                // if the activity is not finishing, because showing a dialog on a finishing
                // activity can throw.
                if (!bleDeviceController.isConnected()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activityPoolShape);
                    PoolShapeClickListener okListener = new PoolShapeClickListener(activityPoolShape);
                    builder.setTitle(activityPoolShape.getString(R.string.alert_dialog_notice_title));
                    builder.setMessage(notice);
                    builder.setCancelable(true);
                    builder.setPositiveButton(activityPoolShape.getString(R.string.bt_wifi_dialog_ok), okListener);
                    if (!activityPoolShape.isFinishing()) {
                        builder.create().show();
                    }
                }
                // The settings update and the send below run whether or not the dialog was shown.
                int shape = activityPoolShape.poolShape;
                SettingsConfig.Holder.INSTANCE.poolShape = shape;
                int index = 0;
                // State 3 sends a raw packet over BLE; any other state sends a JSON command
                // through CloudClient instead.
                if (bleDeviceController.connectionState == 3) {
                    // Byte 9 carries the shape, and byte 10 starts at 0 so it can collect the
                    // checksum.
                    byte[] packet = {-86, 85, 0, 4, 4, 0, 2, 4, 1, 0, 0};
                    // Shapes 0 to 4 are copied into byte 9 unchanged, and any other shape leaves
                    // it at 0, the same as shape 0; for example, shape 3 puts 3 in byte 9.
                    if (shape != 0) {
                        if (shape != 1) {
                            if (shape != 2) {
                                if (shape != 3) {
                                    if (shape == 4) {
                                        packet[9] = 4;
                                    }
                                } else {
                                    packet[9] = 3;
                                }
                            } else {
                                packet[9] = 2;
                            }
                        } else {
                            packet[9] = 1;
                        }
                    } else {
                        packet[9] = 0;
                    }
                    // last byte is the checksum of the preceding bytes
                    while (index < 10) {
                        // The sum wraps as a byte, so only its low eight bits remain; a running
                        // total of 300 is stored as 44.
                        packet[10] = (byte) (packet[index] + packet[10]);
                        index++;
                    }
                    bleDeviceController.printData("setPoolShape", packet);

                    // The two UUID strings select where on the device the packet is written.
                    bleDeviceController.bleConnection.writeCharacteristic(packet, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
                } else {
                    CloudClient cloudClient = CloudClient.CloudClientHolder.instance;

                    // The cloud message carries command 4, a timestamp in epoch seconds and a
                    // single data point with id 2.
                    ReceiveSubscribeDataBean bean = new ReceiveSubscribeDataBean();
                    Integer cmd = 4;
                    bean.setCmd(cmd);
                    bean.setTs(Instant.now().getEpochSecond());
                    ReceiveSubscribeDataBean.DataPoint dataPoint = new ReceiveSubscribeDataBean.DataPoint();
                    dataPoint.dpId = 2;
                    // dpType reuses the boxed cmd value, so it is also 4.
                    dataPoint.dpType = cmd;
                    dataPoint.dpLen = 1;
                    // The shape becomes a two-character hex string, with 0 to 4 giving "00" to
                    // "04"; any other value keeps the "00" default.
                    String shapeHex = "00";
                    if (shape != 0) {
                        if (shape != 1) {
                            if (shape != 2) {
                                if (shape != 3) {
                                    if (shape == 4) {
                                        shapeHex = "04";
                                    }
                                } else {
                                    shapeHex = "03";
                                }
                            } else {
                                shapeHex = "02";
                            }
                        } else {
                            shapeHex = "01";
                        }
                    }
                    dataPoint.dpData = shapeHex;
                    ArrayList<ReceiveSubscribeDataBean.DataPoint> dataPoints = new ArrayList<>();
                    dataPoints.add(dataPoint);
                    bean.setDp(dataPoints);
                    // fastjson2 turns the bean into a JSON string, which CloudClient sends.
                    cloudClient.sendCmdData(JSON.toJSONString(bean));

                }
                return;
            case 9:
                ActivityScheduleAll activityScheduleAll = (ActivityScheduleAll) this.target;
                // A picker value of 7 counts only the minutes into the day; any other day value
                // adds that value times 1440 minutes. For example, day 2 at 08:30 gives
                // 2*1440+8*60+30 = 3390, while day 7 at 08:30 gives 510.
                if (7 == activityScheduleAll.dayPicker.getValue()) {
                    activityScheduleAll.weekTime = activityScheduleAll.timePicker.getHour() * 60 + activityScheduleAll.timePicker.getMinute();
                } else {
                    activityScheduleAll.weekTime = (activityScheduleAll.dayPicker.getValue() * 24 * 60) + (activityScheduleAll.timePicker.getHour() * 60) + activityScheduleAll.timePicker.getMinute();
                }
                Log.d("ActivityScheduleAll_dev", "startWeekTime: ");

                // The minute offset is stored on the activity before it is sent, so the activity
                // holds the last value it sent.
                BleDeviceController.SingletonHolder.INSTANCE.setWeekReservationTime(activityScheduleAll.weekTime);
                return;
            case 10:
                ActivitySearchDevice.onViewClick((ActivitySearchDevice) this.target, view);
                return;
            case 11:
                ActivityWifiConfig activityWifiConfig = (ActivityWifiConfig) this.target;

                // A null or empty password stops here with an alert, and nothing is sent or
                // opened.
                if (activityWifiConfig.password == null || TextUtils.isEmpty(activityWifiConfig.password)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activityWifiConfig);
                    builder.setTitle(activityWifiConfig.getString(R.string.tv_wifi_scan_alert_title));
                    builder.setMessage(activityWifiConfig.getString(R.string.tv_must_input_password));
                    builder.create().show();
                } else if (!BleDeviceController.SingletonHolder.INSTANCE.isConnected()) {
                    // Without a device connection, only a failure dialog is shown and the progress
                    // screen is not opened.
                    PackageManager packageManager = activityWifiConfig.getPackageManager();
                    String failedMessage = activityWifiConfig.getString(R.string.tv_wifi_connect_failed);
                    try {
                        packageManager.getPackageInfo(activityWifiConfig.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(activityWifiConfig);
                    builder.setMessage(failedMessage);
                    builder.create().show();
                } else {
                    // prepareConfig runs before ssid and password are read into the extras, so
                    // whatever it leaves in those fields is what the progress screen receives
                    // under the config_wifi_ssid and config_wifi_password keys.
                    activityWifiConfig.prepareConfig();
                    Intent intent = new Intent(activityWifiConfig, ActivityWifiConfigProgress.class);
                    intent.putExtra("config_wifi_ssid", activityWifiConfig.ssid);
                    intent.putExtra("config_wifi_password", activityWifiConfig.password);
                    activityWifiConfig.startActivity(intent);
                }
                return;
            case 12:
                AutoCleanFragment autoCleanFragment = (AutoCleanFragment) this.target;

                // getActivity must be non-null here, so the click has to arrive while the fragment
                // is attached; the pool shape screen is started with the application context.
                autoCleanFragment.startActivity(new Intent(autoCleanFragment.getActivity().getApplicationContext(), ActivityPoolShape.class));
                return;
            case 13:
                DebugBatteryFragment debugBatteryFragment = (DebugBatteryFragment) this.target;
                String modelName = debugBatteryFragment.modelInput.getText().toString();
                // An empty model name only shows a long toast. Otherwise the name becomes the
                // current product model and is also written under the device_name key.
                if (modelName == null || TextUtils.isEmpty(modelName)) {
                    Toast toast = Toast.makeText(debugBatteryFragment.getContext(), debugBatteryFragment.getString(R.string.tv_of_debug_device_model_is_empty), Toast.LENGTH_LONG);

                    toast.show();
                } else {
                    ProductModel.Holder.INSTANCE.setModel(modelName);

                    PrefsHelper.Holder.INSTANCE.writeString("device_name", modelName);
                }
                return;
            default:
                // Any kind other than 0 to 13 lands here and needs a SupportFragment target, which
                // must be attached for getActivity to return an activity.
                SupportFragment supportFragment = (SupportFragment) this.target;

                supportFragment.startActivity(new Intent(supportFragment.getActivity().getApplicationContext(), ActivityFeedback.class));
        }
    }
}
