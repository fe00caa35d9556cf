/*
 * Routes a view click to one of fourteen behaviors chosen by an integer kind fixed at
 * construction, casting the stored target to the type that behavior needs. Mode and shape branches
 * set a field on the target activity and move the selected state among its buttons. Path-mode
 * branches store a value in the shared SettingsConfig and send it through the BleDeviceController
 * singleton. Two branches build raw packets with a trailing checksum and write them over BLE when
 * connectionState is 3, and the angle branch falls back to a CloudClient JSON command. The rest
 * open other screens or delegate to a static onViewClick.
 */
package app.handlers;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.alibaba.fastjson2.JSON;
import com.wy.winnygo.R;
import com.wy.winnygo.activity.ActivityBugReport;
import com.wy.winnygo.activity.ActivityCleanMode;
import com.wy.winnygo.activity.ActivityCleanMode4wy3051;
import com.wy.winnygo.activity.ActivityCleanMode4wy3151;
import com.wy.winnygo.activity.ActivityCleanModeLevel2Full;
import com.wy.winnygo.activity.ActivityCleanModeLevel2floor;
import com.wy.winnygo.activity.ActivityCleanPathLevel24wy3151;
import com.wy.winnygo.activity.ActivityCustomFloorShape;
import com.wy.winnygo.activity.ActivityIntervalClean;
import com.wy.winnygo.activity.ActivityLogin;
import com.wy.winnygo.activity.ActivityPoolShape;
import com.wy.winnygo.activity.ActivityRegister;
import com.wy.winnygo.activity.ActivitySchedule;
import com.wy.winnygo.activity.ActivityScheduleAll;
import com.wy.winnygo.activity.ActivityScheduleMode;
import com.wy.winnygo.activity.ActivitySmartCleanMode;
import com.wy.winnygo.activity.ActivityWifiConfig;
import com.wy.winnygo.network.CloudClient;
import com.wy.winnygo.network.ReceiveSubscribeDataBean;

import ble.BleDeviceController;
import codec.HexCodec;
import app.device.ui.ProductModel;
import app.device.ui.SettingsConfig;
import app.fragment.CleanModeFragment;
import app.fragment.SupportFragment;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;

public final class NavClickListener implements View.OnClickListener {
    /**
     * Picks the switch branch; 0 to 12 have their own cases and every other value uses the
     * SupportFragment default.
     */
    private final int kind;
    /**
     * Cast in onClick according to kind, so a target of the wrong type throws ClassCastException
     * when the view is clicked.
     */
    private final Object target;

    public NavClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Shared by the angle branch and the time branch, each of which loads the controller
        // singleton into it.
        BleDeviceController bleDeviceController;
        switch (this.kind) {
            case 0:
                ActivityCleanMode activityCleanMode = (ActivityCleanMode) this.target;
                // Mode 1 goes with the second button, which becomes the only selected one of the
                // four.
                activityCleanMode.cleanMode = 1;
                activityCleanMode.firstModeButton.setSelected(false);
                activityCleanMode.secondModeButton.setSelected(true);
                activityCleanMode.thirdModeButton.setSelected(false);
                activityCleanMode.fourthModeButton.setSelected(false);
                return;
            case 1:
                ActivityCleanMode4wy3051 activityCleanMode4wy3051 = (ActivityCleanMode4wy3051) this.target;
                // Here mode 0 pairs with the third button, not the first.
                activityCleanMode4wy3051.cleanMode = 0;
                activityCleanMode4wy3051.firstModeButton.setSelected(false);
                activityCleanMode4wy3051.secondModeButton.setSelected(false);
                activityCleanMode4wy3051.thirdModeButton.setSelected(true);
                activityCleanMode4wy3051.fourthModeButton.setSelected(false);
                return;
            case 2:
                ActivityCleanMode4wy3151 activityCleanMode4wy3151 = (ActivityCleanMode4wy3151) this.target;
                // The mode changes even when the mode is locked; isModeLocked only gates the
                // button highlight.
                activityCleanMode4wy3151.cleanMode = 0;
                if (!activityCleanMode4wy3151.isModeLocked()) {
                    activityCleanMode4wy3151.firstModeButton.setSelected(false);
                    activityCleanMode4wy3151.secondModeButton.setSelected(false);
                    activityCleanMode4wy3151.thirdModeButton.setSelected(true);
                    activityCleanMode4wy3151.fourthModeButton.setSelected(false);
                    activityCleanMode4wy3151.fifthModeButton.setSelected(false);
                    return;
                }
                return;
            case 3:
                ActivityCleanModeLevel2Full activityCleanModeLevel2Full = (ActivityCleanModeLevel2Full) this.target;
                // The activity cast only checks the target's type; the value 30 goes both into the
                // shared settings and to the device.
                SettingsConfig.Holder.INSTANCE.fullPathMode = 30;
                BleDeviceController.SingletonHolder.INSTANCE.setFullPathMode(30);
                return;
            case 4:
                ActivityCleanModeLevel2floor activityCleanModeLevel2floor = (ActivityCleanModeLevel2floor) this.target;
                // Floor path mode 1 is stored and sent the same way as the full path mode above.
                SettingsConfig.Holder.INSTANCE.floorPathMode = 1;
                BleDeviceController.SingletonHolder.INSTANCE.setFloorPathMode(1);
                return;
            case 5:
                ActivityCleanPathLevel24wy3151 activityCleanPathLevel24wy3151 = (ActivityCleanPathLevel24wy3151) this.target;
                // floorButton0 becomes the only selected floor button before the background work
                // starts.
                activityCleanPathLevel24wy3151.floorButton0.setSelected(true);
                activityCleanPathLevel24wy3151.floorButton2.setSelected(false);
                activityCleanPathLevel24wy3151.floorButton1.setSelected(false);
                // ResetModeHandler is the subscription source and Level24ResultConsumer receives
                // what it emits; errors reach Functions.ON_ERROR_MISSING, which reports them to
                // RxJavaPlugins.
                ResetModeHandler resetModeHandler = new ResetModeHandler(activityCleanPathLevel24wy3151);
                Level24ResultConsumer resultConsumer = new Level24ResultConsumer(activityCleanPathLevel24wy3151);
                // run on the io thread, deliver the result on the main thread
                Observable.create(resetModeHandler).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resultConsumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                return;
            case 6:
                // The seek bar's progress is the angle, and it is stored in the shared settings
                // before either send path runs.
                int angle = ((ActivityCustomFloorShape) this.target).angleSeekBar.getProgress();
                SettingsConfig settingsConfig = SettingsConfig.Holder.INSTANCE;
                settingsConfig.customFloorAngle = angle;
                bleDeviceController = BleDeviceController.SingletonHolder.INSTANCE;
                if (bleDeviceController.connectionState == 3) {
                    // Bytes 9 to 12 hold the angle, and byte 13 starts at 0 so it can collect the
                    // checksum.
                    byte[] packet = {-86, 85, 0, 4, 7, 0, 8, 2, 4, 0, 0, 0, 0, 0};
                    // The angle is split low byte first, so byte 9 gets bits 0 to 7 and byte 12
                    // gets bits 24 to 31. For example, 300 gives byte 9 = 44, byte 10 = 1 and
                    // zeros above.
                    packet[12] = (byte) (angle >> 24 & 0xff);
                    packet[11] = (byte) (angle >> 16 & 0xff);
                    packet[10] = (byte) (angle >> 8 & 0xff);
                    packet[9] = (byte) (angle & 0xff);
                    // last byte is the checksum of the preceding bytes
                    int index = 0;
                    while (true) {
                        if (index >= 13) {
                            break;
                        }
                        // Bytes 0 to 12 are summed into byte 13, wrapping so only the low eight
                        // bits are kept.
                        packet[13] = (byte) (packet[index] + packet[13]);
                        index = index + 1;
                    }
                    bleDeviceController.printData("setCustomFloorAngle", packet);

                    bleDeviceController.bleConnection.writeCharacteristic(packet, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
                } else {
                    // Outside state 3, the angle goes out as cloud command 4 with a single data
                    // point of id 8 and type 2.
                    ReceiveSubscribeDataBean bean = new ReceiveSubscribeDataBean();
                    bean.setCmd(4);
                    bean.setTs(Instant.now().getEpochSecond());
                    ReceiveSubscribeDataBean.DataPoint dataPoint = new ReceiveSubscribeDataBean.DataPoint();
                    dataPoint.dpId = 8;
                    dataPoint.dpType = 2;
                    dataPoint.dpLen = 1;
                    // HexCodec.toHex turns the angle into the string carried as the data point's
                    // payload.
                    dataPoint.dpData = HexCodec.toHex(angle);
                    ArrayList<ReceiveSubscribeDataBean.DataPoint> dataPoints = new ArrayList<>();
                    dataPoints.add(dataPoint);
                    bean.setDp(dataPoints);
                    CloudClient.CloudClientHolder.instance.sendCmdData(JSON.toJSONString(bean));

                    return;
                }
                return;
            case 7:
                ActivityLogin activityLogin = (ActivityLogin) this.target;

                // Registration opens on top of the login screen, which is not finished and stays
                // in the back stack.
                activityLogin.startActivity(new Intent(activityLogin, ActivityRegister.class));

                return;
            case 8:
                ActivityPoolShape activityPoolShape = (ActivityPoolShape) this.target;
                // Shape 2 pairs with the second of the three shape buttons.
                activityPoolShape.poolShape = 2;
                activityPoolShape.firstShapeButton.setSelected(false);
                activityPoolShape.secondShapeButton.setSelected(true);
                activityPoolShape.thirdShapeButton.setSelected(false);
                return;
            case 9:
                ActivityScheduleAll activityScheduleAll = (ActivityScheduleAll) this.target;
                // updateWeekDay is called with the picker value before weekDay is read, so the
                // logged and sent day is whatever that call leaves in weekDay.
                activityScheduleAll.updateWeekDay(activityScheduleAll.dayPicker.getValue(), true);
                Log.d("ActivityScheduleAll_dev", "startWeekDay: " + activityScheduleAll.weekDay);

                BleDeviceController.SingletonHolder.INSTANCE.setWeekReservationDay(activityScheduleAll.weekDay);
                return;
            case 10:
                ActivityScheduleMode activityScheduleMode = (ActivityScheduleMode) this.target;
                bleDeviceController = BleDeviceController.SingletonHolder.INSTANCE;
                int index = 0;
                // Only state 3 sends the time; in any other state this branch sends nothing.
                if (bleDeviceController.connectionState == 3) {
                    // Bytes 7 to 12 take the time fields, and byte 13 starts at 0 so it can
                    // collect the checksum.
                    byte[] packet = {-86, 85, 0, 27, 7, 0, 1, 0, 0, 0, 0, 0, 0, 0};
                    // The clock is read in the GMT zone, so the fields carry zero-offset time
                    // whatever zone the phone uses.
                    ZonedDateTime zonedDateTime = ZonedDateTime.now(ZoneId.of("GMT"));
                    if (zonedDateTime == null || TextUtils.isEmpty(zonedDateTime.toString())) {
                        packet[12] = 0;
                        packet[11] = 0;
                        packet[10] = 0;
                        packet[9] = 0;
                        packet[8] = 0;
                        packet[7] = 0;
                        packet[6] = 0;
                    } else {
                        // Each field passes through its decimal string and Byte.valueOf. The year
                        // keeps only its third and fourth digits, so no field exceeds 99 and every
                        // one fits a byte. For example, 14:05:09 fills bytes 10 to 12 with 14, 5
                        // and 9.
                        packet[7] = Byte.valueOf(String.valueOf(zonedDateTime.getYear()).substring(2, 4));
                        packet[8] = Byte.valueOf(String.valueOf(zonedDateTime.getMonthValue()));
                        packet[9] = Byte.valueOf(String.valueOf(zonedDateTime.getDayOfMonth()));
                        packet[10] = Byte.valueOf(String.valueOf(zonedDateTime.getHour()));
                        packet[11] = Byte.valueOf(String.valueOf(zonedDateTime.getMinute()));
                        packet[12] = Byte.valueOf(String.valueOf(zonedDateTime.getSecond()));
                    }
                    // last byte is the checksum of the preceding bytes
                    while (true) {
                        if (index >= 13) {
                            break;
                        }
                        // Bytes 0 to 12 are summed into byte 13, wrapping to eight bits as in the
                        // other packets.
                        packet[13] = (byte) (packet[index] + packet[13]);
                        index = index + 1;
                    }
                    Log.d("BLEManagerImpl dev", "sendZeroZoneTime: gmt time:" + zonedDateTime);
                    bleDeviceController.printData("sendZeroZoneTime", packet);

                    bleDeviceController.bleConnection.writeCharacteristic(packet, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
                }
                return;
            case 11:
                ActivityWifiConfig.onViewClick((ActivityWifiConfig) this.target, view);
                return;
            case 12:
                CleanModeFragment cleanModeFragment = (CleanModeFragment) this.target;

                AnimationUtils.loadAnimation(cleanModeFragment.getActivity(), R.anim.scale_normal2small);
                AnimationUtils.loadAnimation(cleanModeFragment.getActivity(), R.anim.scale_small2big);

                ProductModel productModel = ProductModel.Holder.INSTANCE;
                // The checks run in order and the first match wins. isWy100, isWy350 and any
                // unmatched model open ActivitySchedule, isWy200 and isWy300 open
                // ActivityIntervalClean, and isWy350Sp opens ActivitySmartCleanMode.
                Intent intent = productModel.isWy100() ?
                        new Intent(cleanModeFragment.getActivity().getApplicationContext(), ActivitySchedule.class) :
                        productModel.isWy200() ?
                                new Intent(cleanModeFragment.getActivity().getApplicationContext(), ActivityIntervalClean.class) :
                                productModel.isWy350() ?
                                        new Intent(cleanModeFragment.getActivity().getApplicationContext(), ActivitySchedule.class) :
                                        productModel.isWy350Sp() ?
                                                new Intent(cleanModeFragment.getActivity().getApplicationContext(), ActivitySmartCleanMode.class) :
                                                productModel.isWy300() ?
                                                        new Intent(cleanModeFragment.getActivity().getApplicationContext(), ActivityIntervalClean.class) :
                                                        new Intent(cleanModeFragment.getActivity().getApplicationContext(), ActivitySchedule.class);
                cleanModeFragment.startActivity(intent);
                return;
            default:
                // Kinds outside 0 to 12 land here and need a SupportFragment target, which must be
                // attached so that getActivity returns an activity.
                SupportFragment supportFragment = (SupportFragment) this.target;

                supportFragment.startActivity(new Intent(supportFragment.getActivity().getApplicationContext(), ActivityBugReport.class));
        }
        return;
    }
}
