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

/**
 * Dispatches clicks for many screens through one listener; the kind passed to the constructor
 * picks the branch and fixes the runtime type that target must have.
 */
public final class ActivityClickListener2 implements View.OnClickListener {
    private final int kind;
    private final Object target;

    /**
     * The object must match the type for the chosen kind, or onClick fails with a
     * ClassCastException when the cast runs; any kind above 13 falls to the default branch and
     * needs a SupportFragment.
     */
    public ActivityClickListener2(Object object, int type) {
        this.kind = type;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ActivityCleanMode activityCleanMode2 = (ActivityCleanMode) this.target;
                activityCleanMode2.cleanMode = 4;
                activityCleanMode2.firstModeButton.setSelected(false);
                activityCleanMode2.secondModeButton.setSelected(false);
                activityCleanMode2.thirdModeButton.setSelected(false);
                activityCleanMode2.fourthModeButton.setSelected(true);
                return;
            case 1:
                ActivityCleanMode4wy3051 activityCleanMode4wy30512 = (ActivityCleanMode4wy3051) this.target;
                int mode = activityCleanMode4wy30512.cleanMode;
                // The chained assignment stores the mode in the shared settings first, so the
                // value sent to the device is always the one just saved.
                int savedMode = SettingsConfig.Holder.INSTANCE.cleanMode = mode;
                BleDeviceController.Holder.INSTANCE.setCleanMode(savedMode);
                return;
            case 2:
                ActivityCleanMode4wy3151 activityCleanMode4wy31512 = (ActivityCleanMode4wy3151) this.target;
                activityCleanMode4wy31512.cleanMode = 3;
                // The mode value is set even when the mode is locked; only the button highlight is
                // skipped, so the two can disagree until the screen refreshes.
                if (!activityCleanMode4wy31512.isModeLocked()) {
                    activityCleanMode4wy31512.fifthModeButton.setSelected(true);
                    activityCleanMode4wy31512.firstModeButton.setSelected(false);
                    activityCleanMode4wy31512.secondModeButton.setSelected(false);
                    activityCleanMode4wy31512.thirdModeButton.setSelected(false);
                    activityCleanMode4wy31512.fourthModeButton.setSelected(false);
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
                ActivityCleanPathLevel24wy3151 activityCleanPathLevel24wy31512 = (ActivityCleanPathLevel24wy3151) this.target;
                activityCleanPathLevel24wy31512.secondPathButton.setSelected(false);
                activityCleanPathLevel24wy31512.firstPathButton.setSelected(false);
                activityCleanPathLevel24wy31512.thirdPathButton.setSelected(true);
                // The listener does the work on the io thread and the consumer gets its result
                // back on the main thread, where it may touch views.
                PathLevelOneListener dialogClickListener3 = new PathLevelOneListener(activityCleanPathLevel24wy31512);
                PathLevelStringConsumer resetFactoryConsumer3 = new PathLevelStringConsumer(activityCleanPathLevel24wy31512);
                // run on the io thread, deliver the result on the main thread
                Observable.create(dialogClickListener3).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resetFactoryConsumer3, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                return;
            case 6:
                ActivityDebugAdvData.onViewClick((ActivityDebugAdvData) this.target, view);
                return;
            case 7:
                ActivityMainNew.onViewClick((ActivityMainNew) this.target, view);
                return;
            case 8:
                ActivityPoolShape activityPoolShape2 = (ActivityPoolShape) this.target;
                String string = activityPoolShape2.getString(R.string.notice_dialog_content);
                BleDeviceController bleDeviceController = BleDeviceController.Holder.INSTANCE;
                // The notice dialog is informational only; the pool shape is still saved and sent
                // below whether or not the device is connected.
                if (!bleDeviceController.isConnected()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activityPoolShape2);
                    PoolShapeClickListener dialogClickListener = new PoolShapeClickListener(activityPoolShape2);
                    builder.setTitle(activityPoolShape2.getString(R.string.alert_dialog_notice_title));
                    builder.setMessage(string);
                    builder.setCancelable(true);
                    builder.setPositiveButton(activityPoolShape2.getString(R.string.bt_wifi_dialog_ok), dialogClickListener);
                    // Showing a dialog on a finishing activity can throw a window token error, so
                    // the show is skipped in that case.
                    if (!activityPoolShape2.isFinishing()) {
                        builder.create().show();
                    }
                }
                int value2 = activityPoolShape2.poolShape;
                SettingsConfig.Holder.INSTANCE.poolShape = value2;
                int i2 = 0;
                // State 3 sends the frame directly over Bluetooth; every other state sends the
                // same setting through the cloud client as JSON.
                if (bleDeviceController.connectionState == 3) {
                    byte[] bArr = {-86, 85, 0, 4, 4, 0, 2, 4, 1, 0, 0};
                    // Shapes 0 to 4 are copied into byte 9; any other value leaves byte 9 at its
                    // initial 0, the same as shape 0.
                    if (value2 != 0) {
                        if (value2 != 1) {
                            if (value2 != 2) {
                                if (value2 != 3) {
                                    if (value2 == 4) {
                                        bArr[9] = 4;
                                    }
                                } else {
                                    bArr[9] = 3;
                                }
                            } else {
                                bArr[9] = 2;
                            }
                        } else {
                            bArr[9] = 1;
                        }
                    } else {
                        bArr[9] = 0;
                    }
                    // last byte is the checksum of the preceding bytes
                    while (i2 < 10) {
                        bArr[10] = (byte) (bArr[i2] + bArr[10]);
                        i2++;
                    }
                    bleDeviceController.printData("setPoolShape", bArr);

                    bleDeviceController.bleConnection.write(bArr, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
                } else {
                    CloudClient INSTANCE = CloudClient.CloudClientHolder.instance;

                    ReceiveSubscribeDataBean receiveSubscribeBean2 = new ReceiveSubscribeDataBean();
                    // The same value 4 serves as both the command code and the data point type.
                    Integer cmd = 4;
                    receiveSubscribeBean2.setCmd(cmd);
                    receiveSubscribeBean2.setTs(Instant.now().getEpochSecond());
                    ReceiveSubscribeDataBean.DataPoint dataPoint = new ReceiveSubscribeDataBean.DataPoint();
                    dataPoint.dpId = 2;
                    dataPoint.dpType = cmd;
                    int dpLen = 1;
                    dataPoint.dpLen = dpLen;
                    String rertString = "00";
                    // This mirrors the byte mapping above as two-digit hex text; shapes outside 0
                    // to 4 send "00".
                    if (value2 != 0) {
                        if (value2 != 1) {
                            if (value2 != 2) {
                                if (value2 != 3) {
                                    if (value2 == 4) {
                                        rertString = "04";
                                    }
                                } else {
                                    rertString = "03";
                                }
                            } else {
                                rertString = "02";
                            }
                        } else {
                            rertString = "01";
                        }
                    }
                    dataPoint.dpData = rertString;
                    ArrayList<ReceiveSubscribeDataBean.DataPoint> arrayList = new ArrayList<>();
                    arrayList.add(dataPoint);
                    receiveSubscribeBean2.setDp(arrayList);
                    INSTANCE.sendCmdData(JSON.toJSONString(receiveSubscribeBean2));

                }
                return;
            case 9:
                ActivityScheduleAll activityScheduleAll2 = (ActivityScheduleAll) this.target;
                // A day picker value of 7 stores only the minutes within a day. Otherwise the
                // value is minutes from the start of the week, for example day 2 at 03:15 gives
                // 2*1440+195 = 3075.
                if (7 == activityScheduleAll2.dayPicker.getValue()) {
                    activityScheduleAll2.weekTime = activityScheduleAll2.timePicker.getHour() * 60 + activityScheduleAll2.timePicker.getMinute();
                } else {
                    activityScheduleAll2.weekTime = (activityScheduleAll2.dayPicker.getValue() * 24 * 60) + (activityScheduleAll2.timePicker.getHour() * 60) + activityScheduleAll2.timePicker.getMinute();
                }
                Log.d("ActivityScheduleAll_dev", "startWeekTime: ");

                BleDeviceController.Holder.INSTANCE.setWeekReservationTime(activityScheduleAll2.weekTime);
                return;
            case 10:
                ActivitySearchDevice.onViewClick((ActivitySearchDevice) this.target, view);
                return;
            case 11:
                ActivityWifiConfig activityWifiConfig2 = (ActivityWifiConfig) this.target;

                // The null test comes first so isEmpty is only reached for a non-null password.
                if (activityWifiConfig2.password == null || TextUtils.isEmpty(activityWifiConfig2.password)) {
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(activityWifiConfig2);
                    builder2.setTitle(activityWifiConfig2.getString(R.string.tv_wifi_scan_alert_title));
                    builder2.setMessage(activityWifiConfig2.getString(R.string.tv_must_input_password));
                    builder2.create().show();
                } else if (!BleDeviceController.Holder.INSTANCE.isConnected()) {
                    PackageManager packageManager3 = activityWifiConfig2.getPackageManager();
                    String string4 = activityWifiConfig2.getString(R.string.tv_wifi_connect_failed);
                    try {
                        packageManager3.getPackageInfo(activityWifiConfig2.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    AlertDialog.Builder builder4 = new AlertDialog.Builder(activityWifiConfig2);
                    builder4.setMessage(string4);
                    builder4.create().show();
                } else {
                    // The configuration is prepared before the progress screen starts, and the
                    // screen receives the SSID and password as extras under these keys.
                    activityWifiConfig2.prepareConfig();
                    Intent intent4 = new Intent(activityWifiConfig2, ActivityWifiConfigProgress.class);
                    intent4.putExtra("config_wifi_ssid", activityWifiConfig2.ssid);
                    intent4.putExtra("config_wifi_password", activityWifiConfig2.password);
                    activityWifiConfig2.startActivity(intent4);
                }
                return;
            case 12:
                AutoCleanFragment autoCleanFragment2 = (AutoCleanFragment) this.target;

                // getActivity() returns null once the fragment is detached, so a click after
                // detaching would throw here.
                autoCleanFragment2.startActivity(new Intent(autoCleanFragment2.getActivity().getApplicationContext(), ActivityPoolShape.class));
                return;
            case 13:
                DebugBatteryFragment frag2 = (DebugBatteryFragment) this.target;
                String modelName = frag2.modelInput.getText().toString();
                if (modelName == null || TextUtils.isEmpty(modelName)) {
                    // Toast duration 1 is the long duration.
                    Toast t2 = Toast.makeText(frag2.getContext(), frag2.getString(R.string.tv_of_debug_device_model_is_empty), 1);

                    t2.show();
                } else {
                    // The model is set in memory and also saved to preferences, so the new value
                    // is in effect now and still present after a restart.
                    ProductModel.Holder.INSTANCE.setModel(modelName);

                    PrefsHelper.Holder.INSTANCE.writeString("device_name", modelName);
                }
                return;
            default:
                SupportFragment supportFragment2 = (SupportFragment) this.target;

                supportFragment2.startActivity(new Intent(supportFragment2.getActivity().getApplicationContext(), ActivityFeedback.class));
        }
    }
}
