/*
 * Handles a second set of click actions, chosen by an integer and applied to a target cast to the
 * screen that action expects. Branches toggle sensor calibration with a delayed handler message,
 * mark clean-mode and path buttons, push modes into SettingsConfig and the BLE controller, send
 * date-time or Wi-Fi frames over BLE, check an e-mail address before asking UserServiceImpl to
 * send a code, and open other screens. BLE frames go out only when the controller's
 * connectionState is 3. Among the branches that send a device command, only calibration falls back
 * to the cloud client.
 */
package app.handlers;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson2.JSON;
import com.wy.winnygo.R;
import com.wy.winnygo.activity.ActivityActiveDevice;
import com.wy.winnygo.activity.ActivityCleanMode43312;
import com.wy.winnygo.activity.ActivityCleanMode4wy3051sp;
import com.wy.winnygo.activity.ActivityCleanMode4wybots1;
import com.wy.winnygo.activity.ActivityCleanModeLevel2Wall;
import com.wy.winnygo.activity.ActivityCleanPathLevel2;
import com.wy.winnygo.activity.ActivityCleanPathLevel24wybots1;
import com.wy.winnygo.activity.ActivityGetWifiList;
import com.wy.winnygo.activity.ActivityManualMode;
import com.wy.winnygo.activity.ActivityPoolShape;
import com.wy.winnygo.activity.ActivityRunningMode;
import com.wy.winnygo.activity.ActivitySchedule4wybots1;
import com.wy.winnygo.activity.ActivityScheduleChangeDateTime;
import com.wy.winnygo.activity.ActivitySendMail;
import com.wy.winnygo.activity.ActivityWifiScan;
import com.wy.winnygo.network.CloudClient;
import com.wy.winnygo.network.ReceiveSubscribeDataBean;
import com.wy.winnygo.network.UserServiceImpl;

import app.device.ui.SettingsConfig;
import app.fragment.TabFragmentOne;
import app.fragment.VersionFragment;
import ble.BleDeviceController;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Instant;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * 另一个点击监听器
 */
public final class AltActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 13 have their own cases, and any other value reaches the
     * VersionFragment branch.
     */
    public final int action;
    /**
     * Cast per branch to the screen type that branch needs; a mismatch throws ClassCastException
     * when the view is clicked.
     */
    public final Object target;

    public AltActionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * Nothing is kept between clicks here; toggles such as the calibration flag live on the target
     * screen.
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
                Log.d("ActivityActiveDevice", "btCalibrateSensorClicked: ");
                // A second click while calibrating cancels: the flag and button text revert, and
                // any pending message 3001 is removed so the delayed step never fires.
                if (activityActiveDevice.sensorCalibrating) {
                    activityActiveDevice.sensorCalibrating = false;
                    activityActiveDevice.calibrateSensorButton.setText(R.string.tv_calibrate_sensor);
                    Handler handler = activityActiveDevice.handler;
                    if (handler != null) {
                        handler.removeMessages(3001);
                        return;
                    }
                    return;
                }
                // Starting calibration flips the flag and label first, then sends the command,
                // then schedules message 3001.
                activityActiveDevice.sensorCalibrating = true;
                activityActiveDevice.calibrateSensorButton.setText(R.string.tv_calibrate_sensor_running);
                bleController = BleDeviceController.SingletonHolder.INSTANCE;
                if (bleController.connectionState == 3) {
                    // Fixed 12-byte frame: index 9 carries 0 and index 11 receives the checksum.
                    byte[] packet = new byte[]{-86, 85, 0, 4, 5, 0, 14, 4, 1, 0, 0, 0};
                    packet[9] = 0;
                    // last byte carries the sum of all preceding bytes
                    int checksum = 0;
                    // Once the loop ends, packet[11] holds the low 8 bits of the signed sum of
                    // indices 0 to 10.
                    for (int index = 0; index < 11; index++) {
                        checksum += packet[index];
                        packet[11] = (byte) checksum;
                    }
                    bleController.printData("setClibSensor", packet);
                    bleController.bleConnection.writeCharacteristic(packet, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
                } else {
                    // Cloud fallback: command 4 with one data point of id 14, type 4, length 1 and
                    // data "0000", stamped with the current epoch second.
                    cloudClient = CloudClient.CloudClientHolder.instance;
                    Objects.requireNonNull(cloudClient);
                    bean = new ReceiveSubscribeDataBean();
                    bean.setCmd(4);
                    bean.setTs(Instant.now().getEpochSecond());
                    ReceiveSubscribeDataBean.DataPoint dataPoint = new ReceiveSubscribeDataBean.DataPoint();
                    dataPoint.dpId = 14;
                    dataPoint.dpType = 4;
                    dataPoint.dpLen = 1;
                    dataPoint.dpData = "0000";
                    ArrayList<ReceiveSubscribeDataBean.DataPoint> dataPoints = new ArrayList<>();
                    dataPoints.add(dataPoint);
                    bean.setDp(dataPoints);
                    cloudClient.sendCmdData(JSON.toJSONString(bean));
                }
                // If the screen has no handler, the command is still sent but no follow-up message
                // is scheduled.
                Handler handler = activityActiveDevice.handler;
                if (handler == null) {
                    return;
                }
                activityActiveDevice.calibrateMessage = handler.obtainMessage(3001);
                // The delay depends on isConnected() rather than connectionState: 500 ms when
                // connected, 2000 ms otherwise. The message is kept in calibrateMessage on the
                // screen.
                if (BleDeviceController.SingletonHolder.INSTANCE.isConnected()) {
                    activityActiveDevice.handler.sendMessageDelayed(activityActiveDevice.calibrateMessage, 500L);
                    return;
                } else {
                    activityActiveDevice.handler.sendMessageDelayed(activityActiveDevice.calibrateMessage, 2000L);
                    return;
                }
            case 1:
                ActivityCleanMode43312 activityCleanMode43312 = (ActivityCleanMode43312) target;
                // Mode 2 pairs with the fourth button on this screen.
                activityCleanMode43312.cleanMode = 2;
                activityCleanMode43312.firstModeButton.setSelected(false);
                activityCleanMode43312.fourthModeButton.setSelected(true);
                activityCleanMode43312.secondModeButton.setSelected(false);
                activityCleanMode43312.thirdModeButton.setSelected(false);
                return;
            case 2:
                ActivityCleanMode4wy3051sp activityCleanMode4wy3051sp = (ActivityCleanMode4wy3051sp) target;
                // Mode 4 pairs with the fourth button on this model's screen.
                activityCleanMode4wy3051sp.cleanMode = 4;
                activityCleanMode4wy3051sp.firstModeButton.setSelected(false);
                activityCleanMode4wy3051sp.secondModeButton.setSelected(false);
                activityCleanMode4wy3051sp.thirdModeButton.setSelected(false);
                activityCleanMode4wy3051sp.fourthModeButton.setSelected(true);
                return;
            case 3:
                ActivityCleanMode4wybots1 activityCleanMode4wybots1 = (ActivityCleanMode4wybots1) target;
                // cleanMode changes to 0 before the lock check, so a locked screen records it
                // while its buttons keep their state.
                activityCleanMode4wybots1.cleanMode = 0;
                if (activityCleanMode4wybots1.isModeLocked()) {
                    return;
                }
                activityCleanMode4wybots1.firstModeButton.setSelected(false);
                activityCleanMode4wybots1.secondModeButton.setSelected(false);
                activityCleanMode4wybots1.thirdModeButton.setSelected(true);
                activityCleanMode4wybots1.fourthModeButton.setSelected(false);
                activityCleanMode4wybots1.fifthModeButton.setSelected(false);
                activityCleanMode4wybots1.sixthModeButton.setSelected(false);
                return;
            case 4:
                ActivityCleanModeLevel2Wall activityCleanModeLevel2Wall = (ActivityCleanModeLevel2Wall) target;
                Objects.requireNonNull(activityCleanModeLevel2Wall);
                settings = SettingsConfig.Holder.INSTANCE;
                // Wall path mode 12 is saved to settings and then sent to the controller, the same
                // pair of writes WallPathTwelveCallback makes.
                settings.wallPathMode = 12;
                bleController = BleDeviceController.SingletonHolder.INSTANCE;
                bleController.setWallPathMode(12);
                return;
            case 5:
                ActivityCleanPathLevel2 activityCleanPathLevel2 = (ActivityCleanPathLevel2) target;
                // Wall button 10 becomes the only selected one. ModeTenSubscriber then runs on the
                // io scheduler, and NoOpStringConsumer receives its output on the main thread.
                activityCleanPathLevel2.wallButton10.setSelected(true);
                activityCleanPathLevel2.wallButton11.setSelected(false);
                activityCleanPathLevel2.wallButton12.setSelected(false);
                Observable.create(new ModeTenSubscriber(activityCleanPathLevel2)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new NoOpStringConsumer(activityCleanPathLevel2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                return;
            case 6:
                ActivityCleanPathLevel24wybots1 activityCleanPathLevel24wybots1 = (ActivityCleanPathLevel24wybots1) target;
                // Floor button 2 is selected, paired with ModeSetterTwo on io and
                // ModeSetterZeroAlt on the main thread.
                activityCleanPathLevel24wybots1.floorButton0.setSelected(false);
                activityCleanPathLevel24wybots1.floorButton2.setSelected(true);
                activityCleanPathLevel24wybots1.floorButton1.setSelected(false);
                Observable.create(new ModeSetterTwo(activityCleanPathLevel24wybots1)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new ModeSetterZeroAlt(activityCleanPathLevel24wybots1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                return;
            case 7:
                ActivityGetWifiList.handleClick((ActivityGetWifiList) target, view);
                return;
            case 8:
                ActivityManualMode activityManualMode = (ActivityManualMode) target;
                // Without a controller the click has no effect. Otherwise manual control is
                // cleared, running mode 1 is sent to the device, and only then is it recorded in
                // settings.
                if (activityManualMode.bleController != null) {
                    activityManualMode.manualControl = false;
                    activityManualMode.bleController.setRunningMode(1);
                    SettingsConfig.Holder.INSTANCE.runningMode = 1;
                    return;
                }
                return;
            case 9:
                ActivitySchedule4wybots1 activitySchedule4wybots1 = (ActivitySchedule4wybots1) target;
                // The first schedule option becomes the only selected one.
                activitySchedule4wybots1.firstOptionButton.setSelected(true);
                activitySchedule4wybots1.secondOptionButton.setSelected(false);
                activitySchedule4wybots1.thirdOptionButton.setSelected(false);
                return;
            case 10:
                ActivityScheduleChangeDateTime activityScheduleChangeDateTime = (ActivityScheduleChangeDateTime) target;
                int year = activityScheduleChangeDateTime.datePicker.getYear();
                // DatePicker months count from 0, so month + 1 is used both for the LocalDateTime
                // and for the frame.
                int month = activityScheduleChangeDateTime.datePicker.getMonth();
                int dayOfMonth = activityScheduleChangeDateTime.datePicker.getDayOfMonth();
                int hour = activityScheduleChangeDateTime.timePicker.getHour();
                int minute = activityScheduleChangeDateTime.timePicker.getMinute();
                // java.time numbers the days Monday 1 through Sunday 7; this value goes into
                // packet[13].
                int dayOfWeek = LocalDateTime.of(year, month + 1, dayOfMonth, hour, minute).getDayOfWeek().getValue();
                BleDeviceController controller = BleDeviceController.SingletonHolder.INSTANCE;
                // The local time is sent only when connectionState is 3; otherwise the click does
                // nothing.
                if (controller.connectionState == 3) {
                    // 15-byte frame: indices 7 to 11 take the two-digit year, month, day, hour and
                    // minute; index 12 stays 0; index 13 takes the weekday and index 14 the
                    // checksum.
                    byte[] packet = new byte[]{-86, 85, 0, 28, 8, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0};
                    // Characters 2 and 3 of the year string keep its last two digits. A year
                    // shorter than four digits would make substring throw.
                    packet[7] = Byte.valueOf(String.valueOf(year).substring(2, 4));
                    // Byte.valueOf parses decimal text, so each field is stored as its plain
                    // number. Month, day, hour and minute all stay below 100 and fit in a signed
                    // byte.
                    packet[8] = Byte.valueOf(String.valueOf(month + 1));
                    packet[9] = Byte.valueOf(String.valueOf(dayOfMonth));
                    packet[10] = Byte.valueOf(String.valueOf(hour));
                    packet[11] = Byte.valueOf(String.valueOf(minute));
                    packet[13] = Byte.valueOf(String.valueOf(dayOfWeek));
                    // packet[14] starts at 0 and adds indices 0 to 13 with byte wraparound,
                    // leaving the low 8 bits of the sum.
                    for (int index = 0; index < 14; index++) {
                        packet[14] = (byte) (packet[index] + packet[14]);
                    }
                    controller.printData("sendLocalZoneTime", packet);
                    controller.bleConnection.writeCharacteristic(packet, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
                    return;
                }
                return;
            case 11:
                ActivitySendMail activitySendMail = (ActivitySendMail) target;

                EditText editText = activitySendMail.mailEditText;
                // validMail stays null unless the input passes every check, so a failed attempt
                // also clears any address stored by an earlier one.
                String validMail = null;
                if (editText != null) {

                    String input = editText.getText().toString();
                    // The checks run in order (empty, contains a space, then the pattern), and the
                    // first failure shows its own long toast.
                    if (input == null || TextUtils.isEmpty(input)) {
                        Toast.makeText(activitySendMail, activitySendMail.getString(R.string.register_user_mail_not_empty), Toast.LENGTH_LONG).show();
                    } else if (input.contains(" ")) {
                        Toast.makeText(activitySendMail, activitySendMail.getString(R.string.register_user_mail_contain_space), Toast.LENGTH_LONG).show();
                    } else if (Pattern.compile("^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$").matcher(input).matches()) {
                        validMail = input;
                    } else {
                        Toast.makeText(activitySendMail, activitySendMail.getString(R.string.register_user_mail_wrong_format), Toast.LENGTH_LONG).show();
                    }
                }

                // SendMailCallback later reads this field to pass the address to the next screen.
                activitySendMail.mail = validMail;
                if (validMail != null) {
                    // The send button enters its loading state before the request, and
                    // SendMailCallback clears it when a result arrives.
                    activitySendMail.setLoading(activitySendMail.sendButton, true);
                    UserServiceImpl.getInstance().UserSendAuthCodeMail(activitySendMail.mail);
                    return;
                }

                return;
            case 12:
                ActivityWifiScan activityWifiScan = (ActivityWifiScan) target;
                bleController = BleDeviceController.SingletonHolder.INSTANCE;
                // The fixed 7-byte frame is sent only when connectionState is 3; any other state
                // ignores the click.
                if (bleController.connectionState == 3) {
                    byte[] packet = new byte[]{-86, 85, 0, 47, 0, 0, 46};
                    bleController.printData("disconnectWifiDevice", packet);
                    bleController.bleConnection.writeCharacteristic(packet, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
                    return;
                }
                return;
            case 13:
                TabFragmentOne tabFragmentOne = (TabFragmentOne) target;
                // Uses the host activity's application context, so the fragment must be attached
                // when clicked.
                tabFragmentOne.startActivity(new Intent(tabFragmentOne.getActivity().getApplicationContext(), ActivityPoolShape.class));
                return;
            default:
                VersionFragment versionFragment = (VersionFragment) target;
                Objects.requireNonNull(versionFragment);
                // Any action outside 0 to 13 opens ActivityRunningMode from the VersionFragment.
                versionFragment.startActivity(new Intent(versionFragment.getActivity(), ActivityRunningMode.class));
                return;
        }
    }
}
