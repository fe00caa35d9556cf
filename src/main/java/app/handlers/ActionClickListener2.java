/*
 * One listener type serves many screens. The constructor stores a target object and an action
 * number, and onClick switches on that number and casts the target to the type that case expects,
 * so a mismatched pair throws ClassCastException on the first click. Depending on the case, a
 * click opens another activity, changes mode buttons and writes shared singletons such as
 * SettingsConfig, BleDeviceController, ProductModel and DeviceCache, or passes the click to a
 * static onViewClicked of the target's class. Any action number without its own case falls to the
 * default, which needs a VersionFragment.
 */
package app.handlers;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.wy.winnygo.R;
import com.wy.winnygo.activity.ActivityCleanMode;
import com.wy.winnygo.activity.ActivityCleanMode4wy3051;
import com.wy.winnygo.activity.ActivityCleanMode4wy3151;
import com.wy.winnygo.activity.ActivityCleanMode4wybots1;
import com.wy.winnygo.activity.ActivityCleanModeLevel2floor;
import com.wy.winnygo.activity.ActivityCleanPathLevel2;
import com.wy.winnygo.activity.ActivityCustomButton;
import com.wy.winnygo.activity.ActivityHome;
import com.wy.winnygo.activity.ActivityLogin;
import com.wy.winnygo.activity.ActivityOtaInfo;
import com.wy.winnygo.activity.ActivityPoolShape;
import com.wy.winnygo.activity.ActivityScheduleAll;
import com.wy.winnygo.activity.ActivityScheduleMode;
import com.wy.winnygo.activity.ActivitySendMail;
import com.wy.winnygo.activity.ActivityUserManagement;
import com.wy.winnygo.activity.ActivityWifiSearchProgress;
import com.wy.winnygo.network.UserDeviceServiceImpl;

import ble.BleDeviceController;
import app.user.DeviceCache;
import app.fragment.TwistFragment;
import app.fragment.VersionFragment;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.device.ui.SettingsConfig;
import app.device.ui.ProductModel;

import java.util.Objects;

public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Screen or fragment that receives the click; its runtime class must be the one the case for
     * action casts to.
     */
    public final Object target;
    /**
     * Selects the case in onClick; 0 to 13 each have a case and every other value takes the
     * default branch.
     */
    public final int action;

    public ActionClickListener2(Object target, int action) {
        super();
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 7:
                ActivityLogin login = (ActivityLogin) target;
                Objects.requireNonNull(login);
                login.startActivity(new Intent(login, ActivitySendMail.class));
                break;

            // Nothing happens while isModeLocked() is true. Otherwise the notice dialog only
            // informs the user when the BLE link is down, and the setCleanMode call below runs in
            // both cases.
            case 3:
                ActivityCleanMode4wybots1 mode4wybots1 = (ActivityCleanMode4wybots1) target;
                if (!mode4wybots1.isModeLocked()) {
                    String message = mode4wybots1.getString(R.string.notice_dialog_content);
                    BleDeviceController controller = BleDeviceController.SingletonHolder.INSTANCE;
                    if (!controller.isConnected()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(mode4wybots1);
                        builder.setTitle(mode4wybots1.getString(R.string.alert_dialog_notice_title));
                        builder.setMessage(message);
                        builder.setCancelable(true);
                        builder.setPositiveButton(mode4wybots1.getString(R.string.bt_wifi_dialog_ok), new CleanModeNoopClickListener(mode4wybots1));
                        // The dialog is skipped for a screen that is already finishing.
                        if (!mode4wybots1.isFinishing()) {
                            builder.create().show();
                        }
                    }
                    // The chained assignment copies the activity's cleanMode into the shared
                    // SettingsConfig and sends that same value to the controller, so the two stay
                    // equal.
                    controller.setCleanMode(SettingsConfig.Holder.INSTANCE.cleanMode = mode4wybots1.cleanMode);
                }
                break;

            // Mode value 3 on this screen is shown by making firstModeButton the only highlighted
            // button of the four; no command is sent.
            case 1:
                ActivityCleanMode4wy3051 mode4wy3051 = (ActivityCleanMode4wy3051) target;
                mode4wy3051.cleanMode = 3;
                mode4wy3051.firstModeButton.setSelected(true);
                mode4wy3051.secondModeButton.setSelected(false);
                mode4wy3051.thirdModeButton.setSelected(false);
                mode4wy3051.fourthModeButton.setSelected(false);
                break;

            case 0:
                ActivityCleanMode mode = (ActivityCleanMode) target;
                Objects.requireNonNull(mode);
                mode.startActivity(new Intent(mode, ActivityCleanPathLevel2.class));
                break;

            // Toggles running mode. Any stored value other than 2, for example 0 or 1, becomes 2
            // with label tv_auto_clean, while 2 becomes 1 with label tv_auto_cleaning; the
            // controller is told first, then SettingsConfig is set to match.
            case 13:
                TwistFragment twistFragment = (TwistFragment) target;
                Objects.requireNonNull(twistFragment);
                SettingsConfig config = SettingsConfig.Holder.INSTANCE;
                if (config.runningMode != 2) {
                    BleDeviceController.SingletonHolder.INSTANCE.setRunningMode(2);
                    config.runningMode = 2;
                    twistFragment.mTvAutoClean.setText(R.string.tv_auto_clean);
                } else {
                    BleDeviceController.SingletonHolder.INSTANCE.setRunningMode(1);
                    config.runningMode = 1;
                    twistFragment.mTvAutoClean.setText(R.string.tv_auto_cleaning);
                }
                // After the toggle, a message with what 200 reaches the fragment's handler 500 ms
                // later; with a null handler no follow-up is scheduled.
                Handler handler = twistFragment.mHandler;
                if (handler != null) {
                    Message delayedMessage = handler.obtainMessage(200);
                    if (delayedMessage == null) {
                        delayedMessage = new Message();
                        delayedMessage.what = 200;
                    }
                    twistFragment.mHandler.sendMessageDelayed(delayedMessage, 500L);
                }
                break;

            // fullButton31 is highlighted over fullButton30 right away on the main thread.
            // ModeSetterThirtyOne then runs on an IO thread, and WallPathTwelveCallback receives
            // its items back on the main thread.
            case 5:
                ActivityCleanPathLevel2 pathLevel2 = (ActivityCleanPathLevel2) target;
                pathLevel2.fullButton31.setSelected(true);
                pathLevel2.fullButton30.setSelected(false);
                Observable.<String>create(new ModeSetterThirtyOne(pathLevel2))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new WallPathTwelveCallback(pathLevel2), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                break;

            case 6:
                ActivityCustomButton.onViewClicked((ActivityCustomButton) target, view);
                break;

            case 8:
                ActivityPoolShape.onViewClicked((ActivityPoolShape) target, view);
                break;

            // wifiConfigured is set in the shared ProductModel before ActivityHome is started, so
            // the flag is already true when the home screen opens.
            case 12:
                ActivityWifiSearchProgress searchProgress = (ActivityWifiSearchProgress) target;
                Objects.requireNonNull(searchProgress);
                ProductModel.Holder.INSTANCE.wifiConfigured = true;
                searchProgress.startActivity(new Intent(searchProgress, ActivityHome.class));
                break;

            case 4:
                ActivityCleanModeLevel2floor.onViewClicked((ActivityCleanModeLevel2floor) target, view);
                break;

            // Delay time is the picked time in minutes, hour * 60 + minute, so 1:30 gives 90. With
            // the picker's 0 to 23 hours the value ranges from 0 to 1439; it is stored on the
            // activity, logged and sent to the controller.
            case 9:
                ActivityScheduleAll scheduleAll = (ActivityScheduleAll) target;
                int hourMinutes = scheduleAll.timePicker.getHour() * 60;
                scheduleAll.delayCleanTime = scheduleAll.timePicker.getMinute() + hourMinutes;
                Log.d("ActivityScheduleAll_xxl", "startDelayClean: " + scheduleAll.delayCleanTime);
                BleDeviceController.SingletonHolder.INSTANCE.setDelayTime(scheduleAll.delayCleanTime);
                break;

            case 10:
                ActivityScheduleMode.onViewClicked((ActivityScheduleMode) target, view);
                break;

            // cleanMode becomes 2 even while isModeLocked() is true; only the highlight of
            // firstModeButton over the other four buttons is skipped.
            case 2:
                ActivityCleanMode4wy3151 mode4wy3151 = (ActivityCleanMode4wy3151) target;
                mode4wy3151.cleanMode = 2;
                if (!mode4wy3151.isModeLocked()) {
                    mode4wy3151.firstModeButton.setSelected(true);
                    mode4wy3151.secondModeButton.setSelected(false);
                    mode4wy3151.thirdModeButton.setSelected(false);
                    mode4wy3151.fourthModeButton.setSelected(false);
                    mode4wy3151.fifthModeButton.setSelected(false);
                }
                break;

            // Runs when any one of three checks holds: hasDevices(), isLoggedIn() or the
            // hasDevices field. The no-device label then replaces both the shown device text and
            // the cached device name, and only after that is deleteDevice() called on the
            // user-device service.
            case 11:
                ActivityUserManagement management = (ActivityUserManagement) target;
                Objects.requireNonNull(management);
                DeviceCache deviceCache = DeviceCache.DeviceCacheHolder.instance;
                if (deviceCache.hasDevices() || deviceCache.isLoggedIn() || deviceCache.hasDevices) {
                    String text = (String) management.getResources().getText(R.string.tv_user_manager_no_device);
                    management.noDeviceText.setText(text);
                    deviceCache.setDeviceName(text);
                    UserDeviceServiceImpl.getInstance().deleteDevice();
                }
                break;

            // Reached for any action without its own case; opens ActivityOtaInfo and passes the
            // fragment's otaInfo under the extra key "ota_info".
            default:
                VersionFragment versionFragment = (VersionFragment) target;
                Objects.requireNonNull(versionFragment);
                Intent intent = new Intent(versionFragment.getActivity(), ActivityOtaInfo.class);
                intent.putExtra("ota_info", versionFragment.otaInfo);
                versionFragment.startActivity(intent);
                break;
        }
    }
}
