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

/**
 * Dispatches clicks for many screens through one listener; kind picks the branch and target must
 * have the matching type, or the cast throws.
 */
public final class NavClickListener implements View.OnClickListener {
    private final int kind;
    private final Object target;

    public NavClickListener(Object object, int type) {
        this.kind = type;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        BleDeviceController bleDeviceController;
        switch (this.kind) {
            case 0:
                ActivityCleanMode activityCleanMode2 = (ActivityCleanMode) this.target;
                activityCleanMode2.cleanMode = 1;
                activityCleanMode2.firstModeButton.setSelected(false);
                activityCleanMode2.secondModeButton.setSelected(true);
                activityCleanMode2.thirdModeButton.setSelected(false);
                activityCleanMode2.fourthModeButton.setSelected(false);
                return;
            case 1:
                ActivityCleanMode4wy3051 activityCleanMode4wy30512 = (ActivityCleanMode4wy3051) this.target;
                activityCleanMode4wy30512.cleanMode = 0;
                activityCleanMode4wy30512.firstModeButton.setSelected(false);
                activityCleanMode4wy30512.secondModeButton.setSelected(false);
                activityCleanMode4wy30512.thirdModeButton.setSelected(true);
                activityCleanMode4wy30512.fourthModeButton.setSelected(false);
                return;
            case 2:
                ActivityCleanMode4wy3151 activityCleanMode4wy31512 = (ActivityCleanMode4wy3151) this.target;
                activityCleanMode4wy31512.cleanMode = 0;
                // The mode value is set even when the mode is locked; only the button highlight is
                // skipped.
                if (!activityCleanMode4wy31512.isModeLocked()) {
                    activityCleanMode4wy31512.firstModeButton.setSelected(false);
                    activityCleanMode4wy31512.secondModeButton.setSelected(false);
                    activityCleanMode4wy31512.thirdModeButton.setSelected(true);
                    activityCleanMode4wy31512.fourthModeButton.setSelected(false);
                    activityCleanMode4wy31512.fifthModeButton.setSelected(false);
                    return;
                }
                return;
            case 3:
                ActivityCleanModeLevel2Full activityCleanModeLevel2Full2 = (ActivityCleanModeLevel2Full) this.target;
                // The value is saved to settings before it is sent to the device, so both hold 30.
                SettingsConfig.Holder.INSTANCE.fullPathMode = 30;
                BleDeviceController.Holder.INSTANCE.setFullPathMode(30);
                return;
            case 4:
                ActivityCleanModeLevel2floor activityCleanModeLevel2floor2 = (ActivityCleanModeLevel2floor) this.target;
                SettingsConfig.Holder.INSTANCE.floorPathMode = 1;
                BleDeviceController.Holder.INSTANCE.setFloorPathMode(1);
                return;
            case 5:
                ActivityCleanPathLevel24wy3151 activityCleanPathLevel24wy31512 = (ActivityCleanPathLevel24wy3151) this.target;
                activityCleanPathLevel24wy31512.secondPathButton.setSelected(true);
                activityCleanPathLevel24wy31512.firstPathButton.setSelected(false);
                activityCleanPathLevel24wy31512.thirdPathButton.setSelected(false);
                // The handler runs on the io thread and the consumer gets its result on the main
                // thread.
                ResetModeHandler resetModeHandler = new ResetModeHandler(activityCleanPathLevel24wy31512);
                Level24ResultConsumer dialogClickListener = new Level24ResultConsumer(activityCleanPathLevel24wy31512);
                // run on the io thread, deliver the result on the main thread
                Observable.create(resetModeHandler).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(dialogClickListener, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                return;
            case 6:
                int i = ((ActivityCustomFloorShape) this.target).angleSeekBar.getProgress();
                SettingsConfig settingsConfig = SettingsConfig.Holder.INSTANCE;
                settingsConfig.customFloorAngle = i;
                bleDeviceController = BleDeviceController.Holder.INSTANCE;
                // State 3 writes the frame over Bluetooth; any other state sends the angle through
                // the cloud client.
                if (bleDeviceController.connectionState == 3) {
                    byte[] bArr = {-86, 85, 0, 4, 7, 0, 8, 2, 4, 0, 0, 0, 0, 0};
                    // The angle goes into bytes 9 to 12 with the least significant byte first. For
                    // example, 300 gives 0x2C, 0x01, 0, 0.
                    bArr[12] = (byte) (i >> 24 & 0xff);
                    bArr[11] = (byte) (i >> 16 & 0xff);
                    bArr[10] = (byte) (i >> 8 & 0xff);
                    bArr[9] = (byte) (i & 0xff);
                    // last byte is the checksum of the preceding bytes
                    int byteVal = 0;
                    // Byte 13 becomes the sum of bytes 0 to 12 wrapped to 8 bits.
                    while (true) {
                        if (byteVal >= 13) {
                            break;
                        }
                        bArr[13] = (byte) (bArr[byteVal] + bArr[13]);
                        byteVal = byteVal + 1;
                    }
                    bleDeviceController.printData("setCustomFloorAngle", bArr);

                    bleDeviceController.bleConnection.write(bArr, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
                } else {
                    int cmd = 4;
                    ReceiveSubscribeDataBean receiveSubscribeBean3 = new ReceiveSubscribeDataBean();
                    receiveSubscribeBean3.setCmd(cmd);
                    receiveSubscribeBean3.setTs(Instant.now().getEpochSecond());
                    ReceiveSubscribeDataBean.DataPoint receiveSubscribeDataPoint3 = new ReceiveSubscribeDataBean.DataPoint();
                    receiveSubscribeDataPoint3.dpId = 8;
                    receiveSubscribeDataPoint3.dpType = 2;
                    int dpLen = 1;
                    receiveSubscribeDataPoint3.dpLen = dpLen;
                    // dpLen stays 1 whatever the length of the hex text produced for the angle.
                    receiveSubscribeDataPoint3.dpData = HexCodec.toHex(i);
                    ArrayList<ReceiveSubscribeDataBean.DataPoint> arrayList2 = new ArrayList<>();
                    arrayList2.add(receiveSubscribeDataPoint3);
                    receiveSubscribeBean3.setDp(arrayList2);
                    CloudClient.CloudClientHolder.instance.sendCmdData(JSON.toJSONString(receiveSubscribeBean3));

                    return;
                }
                return;
            case 7:
                ActivityLogin activityLogin2 = (ActivityLogin) this.target;

                activityLogin2.startActivity(new Intent(activityLogin2, ActivityRegister.class));

                return;
            case 8:
                ActivityPoolShape activityPoolShape2 = (ActivityPoolShape) this.target;
                activityPoolShape2.poolShape = 2;
                activityPoolShape2.firstShapeButton.setSelected(false);
                activityPoolShape2.secondShapeButton.setSelected(true);
                activityPoolShape2.thirdShapeButton.setSelected(false);
                return;
            case 9:
                ActivityScheduleAll activityScheduleAll2 = (ActivityScheduleAll) this.target;
                activityScheduleAll2.updateWeekDay(activityScheduleAll2.dayPicker.getValue(), true);
                Log.d("ActivityScheduleAll_dev", "startWeekDay: " + activityScheduleAll2.weekDay);

                BleDeviceController.Holder.INSTANCE.setWeekReservationDay(activityScheduleAll2.weekDay);
                return;
            case 10:
                ActivityScheduleMode activityScheduleMode2 = (ActivityScheduleMode) this.target;
                bleDeviceController = BleDeviceController.Holder.INSTANCE;
                int value2 = 0;
                // The time is sent only over a direct Bluetooth link; in every other state nothing
                // is sent.
                if (bleDeviceController.connectionState == 3) {
                    byte[] bArr = {-86, 85, 0, 27, 7, 0, 1, 0, 0, 0, 0, 0, 0, 0};
                    // The time is taken in GMT so the device gets zone-independent time.
                    ZonedDateTime zonedDateTime = ZonedDateTime.now(ZoneId.of("GMT"));
                    if (zonedDateTime == null || TextUtils.isEmpty(zonedDateTime.toString())) {
                        bArr[12] = 0;
                        bArr[11] = 0;
                        bArr[10] = 0;
                        bArr[9] = 0;
                        bArr[8] = 0;
                        bArr[7] = 0;
                        bArr[6] = 0;
                    } else {
                        // Bytes 7 to 12 hold the two-digit year, month, day, hour, minute and
                        // second as plain numbers, for example 2024 becomes 24. Byte 6 keeps its
                        // value of 1, unlike the zeroed fallback branch.
                        bArr[7] = Byte.valueOf(String.valueOf(zonedDateTime.getYear()).substring(2, 4));
                        bArr[8] = Byte.valueOf(String.valueOf(zonedDateTime.getMonthValue()));
                        bArr[9] = Byte.valueOf(String.valueOf(zonedDateTime.getDayOfMonth()));
                        bArr[10] = Byte.valueOf(String.valueOf(zonedDateTime.getHour()));
                        bArr[11] = Byte.valueOf(String.valueOf(zonedDateTime.getMinute()));
                        bArr[12] = Byte.valueOf(String.valueOf(zonedDateTime.getSecond()));
                    }
                    // last byte is the checksum of the preceding bytes
                    while (true) {
                        if (value2 >= 13) {
                            break;
                        }
                        bArr[13] = (byte) (bArr[value2] + bArr[13]);
                        value2 = value2 + 1;
                    }
                    Log.d("BLEManagerImpl dev", "sendZeroZoneTime: gmt time:" + zonedDateTime);
                    bleDeviceController.printData("sendZeroZoneTime", bArr);

                    bleDeviceController.bleConnection.write(bArr, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
                }
                return;
            case 11:
                ActivityWifiConfig.onViewClick((ActivityWifiConfig) this.target, view);
                return;
            case 12:
                CleanModeFragment cleanModeFragment2 = (CleanModeFragment) this.target;

                // The loaded animations are not started or kept, so this click shows no animation.
                AnimationUtils.loadAnimation(cleanModeFragment2.getActivity(), R.anim.scale_normal2small);
                AnimationUtils.loadAnimation(cleanModeFragment2.getActivity(), R.anim.scale_small2big);

                ProductModel productModel = ProductModel.Holder.INSTANCE;
                // The checks run in order and the first matching model wins; any unmatched model
                // opens the schedule screen.
                Intent intent3 = productModel.isWy100() ?
                        new Intent(cleanModeFragment2.getActivity().getApplicationContext(), ActivitySchedule.class) :
                        productModel.isWy200() ?
                                new Intent(cleanModeFragment2.getActivity().getApplicationContext(), ActivityIntervalClean.class) :
                                productModel.isWy350() ?
                                        new Intent(cleanModeFragment2.getActivity().getApplicationContext(), ActivitySchedule.class) :
                                        productModel.isWy350Sp() ?
                                                new Intent(cleanModeFragment2.getActivity().getApplicationContext(), ActivitySmartCleanMode.class) :
                                                productModel.isWy300() ?
                                                        new Intent(cleanModeFragment2.getActivity().getApplicationContext(), ActivityIntervalClean.class) :
                                                        new Intent(cleanModeFragment2.getActivity().getApplicationContext(), ActivitySchedule.class);
                cleanModeFragment2.startActivity(intent3);
                return;
            default:
                SupportFragment supportFragment2 = (SupportFragment) this.target;

                supportFragment2.startActivity(new Intent(supportFragment2.getActivity().getApplicationContext(), ActivityBugReport.class));
        }
        return;
    }
}
