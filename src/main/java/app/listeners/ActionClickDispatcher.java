/*
 * Dispatches a click to one of fourteen handlers, picked by the kind number given at construction;
 * most handlers cast the stored target to the screen type that handler expects and change that
 * screen's state. Some handlers only write shared settings or send a command through the BLE
 * controller singleton, and others start a new screen or hand the click to a static handler on the
 * target's class. Handlers that change a setting on the device usually update both SettingsConfig
 * and BleDeviceController, so the cached value and the device stay in step. A kind paired with a
 * target of the wrong type throws ClassCastException when clicked.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.wy.winnygo.MainActivity;
import com.wy.winnygo.R;
import com.wy.winnygo.activity.ActivityActiveDevice;
import com.wy.winnygo.activity.ActivityCleanMode43312;
import com.wy.winnygo.activity.ActivityCleanMode4wy3051sp;
import com.wy.winnygo.activity.ActivityCleanMode4wybots1;
import com.wy.winnygo.activity.ActivityCleanPathLevel2;
import com.wy.winnygo.activity.ActivityCleanPathLevel24wybots1;
import com.wy.winnygo.activity.ActivityCustomFloorShape;
import com.wy.winnygo.activity.ActivityForgetPassword;
import com.wy.winnygo.activity.ActivityHome;
import com.wy.winnygo.activity.ActivityManualMode;
import com.wy.winnygo.activity.ActivitySchedule;
import com.wy.winnygo.activity.ActivityScheduleAll;
import com.wy.winnygo.activity.ActivitySelectFloorShape;
import com.wy.winnygo.network.UserServiceImpl;

import java.util.concurrent.TimeUnit;

import app.device.ui.SettingsConfig;
import app.fragment.AutoCleanFragment;
import app.fragment.VersionFragment;
import app.handlers.LevelTwoCallback;
import app.handlers.ModeSetterTwo;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import ble.BleDeviceController;

public final class ActionClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; values 0 to 13 have their own cases, and every other
     * value, negative ones included, falls to the default branch.
     */
    public final int kind;
    /**
     * Cast in each branch to the type that branch needs; kinds 4 and 12 never read it.
     */
    public final Object target;
    
    public ActionClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onClick(View view) {
        
        switch (this.kind) {
            case 0:
                // Opens the home screen, using the application context as the Intent's source.
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.startActivity(
                        new Intent(mainActivity.getApplicationContext(), ActivityHome.class));
                return;
            
            case 1:
                // Sets clean mode 1 and marks only the second of the four mode buttons as
                // selected, so exactly one button shows as active.
                ActivityCleanMode43312 activityCleanMode43312 =
                        (ActivityCleanMode43312) this.target;
                activityCleanMode43312.cleanMode = 1;
                activityCleanMode43312.firstModeButton.setSelected(false);
                activityCleanMode43312.fourthModeButton.setSelected(false);
                activityCleanMode43312.secondModeButton.setSelected(true);
                activityCleanMode43312.thirdModeButton.setSelected(false);
                return;
            
            case 2:
                // Same as kind 1, for the other four-button clean mode screen.
                ActivityCleanMode4wy3051sp activityCleanMode4wy3051sp =
                        (ActivityCleanMode4wy3051sp) this.target;
                activityCleanMode4wy3051sp.cleanMode = 1;
                activityCleanMode4wy3051sp.firstModeButton.setSelected(false);
                activityCleanMode4wy3051sp.secondModeButton.setSelected(true);
                activityCleanMode4wy3051sp.thirdModeButton.setSelected(false);
                activityCleanMode4wy3051sp.fourthModeButton.setSelected(false);
                return;
            
            case 3:
                // cleanMode is stored even when the mode is locked; only the button highlight
                // depends on isModeLocked, so a locked screen keeps its old highlight while the
                // mode field changes.
                ActivityCleanMode4wybots1 activityCleanMode4wybots1 =
                        (ActivityCleanMode4wybots1) this.target;
                activityCleanMode4wybots1.cleanMode = 3;
                if (!activityCleanMode4wybots1.isModeLocked()) {
                    activityCleanMode4wybots1.firstModeButton.setSelected(true);
                    activityCleanMode4wybots1.secondModeButton.setSelected(false);
                    activityCleanMode4wybots1.thirdModeButton.setSelected(false);
                    activityCleanMode4wybots1.fourthModeButton.setSelected(false);
                    activityCleanMode4wybots1.fifthModeButton.setSelected(false);
                    activityCleanMode4wybots1.sixthModeButton.setSelected(false);
                    return;
                }
                return;
            
            case 4:
                // Writes the value to the shared settings and sends it to the device, keeping both
                // in step; the target object plays no part here.
                SettingsConfig.Holder.INSTANCE.wallPathMode = 10;
                BleDeviceController.SingletonHolder.INSTANCE.setWallPathMode(10);
                return;
            
            case 5:
                ActivityCleanPathLevel2 activityCleanPathLevel2 =
                        (ActivityCleanPathLevel2) this.target;
                // Highlights floor button 2 before the device work starts, so the UI answers at
                // once.
                activityCleanPathLevel2.floorButton0.setSelected(false);
                activityCleanPathLevel2.floorButton2.setSelected(true);
                activityCleanPathLevel2.floorButton1.setSelected(false);
                // LevelTwoCallback runs as the Observable source on an io thread, and each emitted
                // item goes to ModeSetterTwo on the main thread, where views may be touched.
                // Errors are not handled here and go to RxJava's global error handler.
                Observable.create(
                        new LevelTwoCallback(activityCleanPathLevel2))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new ModeSetterTwo(activityCleanPathLevel2),
                                Functions.ON_ERROR_MISSING,
                                Functions.EMPTY_ACTION);
                return;
            
            case 6:
                // The work for this kind lives in the screen's own static handler, which receives
                // the clicked view.
                ActivityCleanPathLevel24wybots1.onViewClick((ActivityCleanPathLevel24wybots1) this.target, view);
                return;
            
            case 7:
                ActivityForgetPassword activityForgetPassword =
                        (ActivityForgetPassword) this.target;
                // Validation runs in three stages, mail, then new password, then auth code. A
                // failed stage shows a long toast, leaves its value null and ends the click, so at
                // most one error toast appears per click.
                EditText mailEdit = activityForgetPassword.mailEdit;
                String userMailAddress = null;
                // If the mail field is absent, userMailAddress stays null and the click ends with
                // no message.
                if (mailEdit != null) {
                    String userMail = mailEdit.getText().toString();
                    if (userMail == null || TextUtils.isEmpty(userMail)) {
                        Toast.makeText(
                                        activityForgetPassword,
                                        activityForgetPassword.getString(R.string.register_user_mail_not_empty),
                                        Toast.LENGTH_LONG)
                                .show();
                        userMail = null;
                    } else if (userMail.contains(" ")) {
                        Toast.makeText(
                                        activityForgetPassword,
                                        activityForgetPassword.getString(R.string.register_user_mail_contain_space),
                                        Toast.LENGTH_LONG)
                                .show();
                        userMail = null;
                    }
                    userMailAddress = userMail;
                }
                if (userMailAddress != null) {
                    EditText passwordEdit = activityForgetPassword.passwordEdit;
                    String userNewPassword = null;
                    if (passwordEdit != null) {
                        String userNewPwd = passwordEdit.getText().toString();
                        if (userNewPwd == null || TextUtils.isEmpty(userNewPwd)) {
                            Toast.makeText(
                                            activityForgetPassword,
                                            activityForgetPassword.getString(R.string.register_user_pwd_not_empty),
                                            Toast.LENGTH_LONG)
                                    .show();
                            userNewPwd = null;
                        } else if (userNewPwd.length() < 6) {
                            Toast.makeText(
                                            activityForgetPassword,
                                            activityForgetPassword.getString(R.string.register_user_pwd_is_short),
                                            Toast.LENGTH_LONG)
                                    .show();
                            userNewPwd = null;
                        }
                        userNewPassword = userNewPwd;
                    }
                    if (userNewPassword != null) {
                        String userAuthCode = null;
                        if (activityForgetPassword.passwordEdit != null) {
                            String authCode = activityForgetPassword.authCodeEdit.getText().toString();
                            if (authCode == null || TextUtils.isEmpty(authCode)) {
                                Toast.makeText(
                                                activityForgetPassword,
                                                activityForgetPassword.getString(R.string.register_user_auth_code_not_empty),
                                                Toast.LENGTH_LONG)
                                        .show();
                            } else {
                                // An auth code passes as soon as it is non-empty; no format is
                                // checked.
                                userAuthCode = authCode;
                            }
                        }
                        if (userAuthCode != null) {
                            // The submit button enters its loading state before the reset request
                            // goes out; the request's result is not handled in this method.
                            activityForgetPassword.setLoading(activityForgetPassword.submitButton, true);
                            UserServiceImpl.getInstance()
                                    .UserResetNewPwdWithAuthCode(userMailAddress, userNewPassword, userAuthCode);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            
            case 8:
                ActivityManualMode.onViewClick((ActivityManualMode) this.target, view);
                return;
            
            case 9:
                ActivitySchedule activitySchedule = (ActivitySchedule) this.target;
                // Without a schedule item and a controller the click does nothing, not even
                // reading the twist controls.
                if (activitySchedule.scheduleItem != null && activitySchedule.controller != null) {
                    int intervalValue = activitySchedule.intervalTwist.getTwistValue();
                    activitySchedule.intervalHours = intervalValue;
                    int durationValue = activitySchedule.durationTwist.getTwistValue();
                    activitySchedule.durationHours = durationValue;
                    // Both values are capped, interval at 24 hours and duration at 3; there is no
                    // lower bound here. For example, a twist value of 30 becomes 24 hours.
                    if (intervalValue > 24) {
                        activitySchedule.intervalHours = 24;
                    }
                    if (durationValue > 3) {
                        activitySchedule.durationHours = 3;
                    }
                    // Only the first two steps send values; the interval is sent first, then the duration.
                    for (int step = 0; step < 9; step++) {
                        if (step != 0) {
                            if (step == 1) {
                                int duration = activitySchedule.durationHours;
                                // The duration is sent only when it differs from the last one
                                // sent; a capped value of 3 gives 180 minutes, stored on the
                                // schedule item and then sent with setCleanTime.
                                if (duration != activitySchedule.lastDurationHours) {
                                    int durationMinutes = duration * 60;
                                    activitySchedule.scheduleItem.durationMinutes = durationMinutes;
                                    activitySchedule.lastDurationHours = duration;
                                    activitySchedule.controller.setCleanTime(durationMinutes);
                                }
                            }
                        } else {
                            int interval = activitySchedule.intervalHours;
                            // Same change check for the interval: 24 hours gives 1440 minutes,
                            // stored on the schedule item before setDelayTime sends it.
                            if (interval != activitySchedule.lastIntervalHours) {
                                int intervalMinutes = interval * 60;
                                activitySchedule.scheduleItem.intervalMinutes = intervalMinutes;
                                activitySchedule.lastIntervalHours = interval;
                                activitySchedule.controller.setDelayTime(intervalMinutes);
                            }
                            // The 300 ms pause runs after step 0 whether or not an interval was
                            // sent, so it always comes before the duration step; the thread
                            // running onClick is blocked for that time.
                            try {
                                TimeUnit.MILLISECONDS.sleep(300L);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    return;
                }
                return;
            
            case 10:
                ActivityScheduleAll activityScheduleAll =
                        (ActivityScheduleAll) this.target;
                Log.d("ActivityScheduleAll_xxl", "btQueryCleanTimeClicked: ");
                StringBuilder sb = new StringBuilder();
                // The label shows the clean time cached in SettingsConfig; queryCleanTime is sent
                // only after the text is set, so a reply from the device is not shown by this
                // click.
                sb.append("清洗时间： ");
                sb.append(SettingsConfig.Holder.INSTANCE.cleanTime);
                activityScheduleAll.cleanTimeText.setText(sb.toString());
                BleDeviceController.SingletonHolder.INSTANCE.queryCleanTime();
                return;
            
            case 11:
                ActivitySelectFloorShape activitySelectFloorShape =
                        (ActivitySelectFloorShape) this.target;
                Log.d("ActiFloorShapexxl", "radioButtonFloorCustomClicked: ");
                // Floor type 1 is sent to the device and cached in settings before the custom
                // floor shape screen opens, unlike kind 10 in ViewClickDispatcher, which sets type
                // 0 and stays on the screen.
                BleDeviceController.SingletonHolder.INSTANCE.setFloorType(1);
                SettingsConfig.Holder.INSTANCE.floorType = 1;
                activitySelectFloorShape.startActivity(
                        new Intent(
                                activitySelectFloorShape, ActivityCustomFloorShape.class));
                return;
            
            case 12:
                // Asks the device for its Wi-Fi scan list; the target is not used.
                BleDeviceController.SingletonHolder.INSTANCE.queryScanWifiList();
                return;
            
            case 13:
                AutoCleanFragment autoCleanFragment = (AutoCleanFragment) this.target;
                autoCleanFragment.toggleCleanMode();
                return;
            
            default:
                // Every kind without a case lands here, so the target must be a VersionFragment;
                // the Intent uses the fragment's host activity as its context.
                VersionFragment versionFragment = (VersionFragment) this.target;
                versionFragment.startActivity(
                        new Intent(versionFragment.getActivity(), ActivityActiveDevice.class));
                return;
        }
    }
}
