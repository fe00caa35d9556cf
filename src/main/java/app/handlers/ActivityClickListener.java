/*
 * Routes a view click to one of fifteen branches, chosen by the type code given at construction.
 * The target object is cast to the screen or fragment class that belongs to that code, so a
 * mismatched pair fails with ClassCastException when clicked. Several branches write a cleaning
 * setting into the SettingsConfig singleton and then push the same value to the
 * BleDeviceController singleton, which keeps the stored setting and the device in step. Other
 * branches open another screen, delegate to a static handleClick on the target's class, validate
 * the registration form, or run device work on a background thread.
 */
package app.handlers;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import app.device.ui.SettingsConfig;
import app.fragment.AutoCleanFragment;
import app.fragment.DebugBatteryFragment;
import app.fragment.SupportFragment;
import ble.BleDeviceController;
import io.reactivex.rxjava3.internal.functions.Functions;
import com.wy.winnygo.MainActivity;
import com.wy.winnygo.R;
import com.wy.winnygo.activity.ActivityCleanMode;
import com.wy.winnygo.activity.ActivityCleanMode4wy3051sp;
import com.wy.winnygo.activity.ActivityCleanMode4wy3151;
import com.wy.winnygo.activity.ActivityCleanModeLevel2Mux;
import com.wy.winnygo.activity.ActivityCleanModeSchedule4wybots1;
import com.wy.winnygo.activity.ActivityCleanPathLevel24wy3151;
import com.wy.winnygo.activity.ActivityDebugHome;
import com.wy.winnygo.activity.ActivityHome;
import com.wy.winnygo.activity.ActivityMainNew;
import com.wy.winnygo.activity.ActivityRegister;
import com.wy.winnygo.activity.ActivityScheduleAll;
import com.wy.winnygo.activity.ActivityScheduleChangeDateTime;
import com.wy.winnygo.activity.ActivitySelectDevice;
import com.wy.winnygo.activity.ActivityWifiConfigProgress;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Objects;

public final class ActivityClickListener implements View.OnClickListener {
  /**
   * Owner of the clicked view. The class it must have depends on type; for example, type 8 needs
   * an ActivityRegister.
   */
  public final Object target;
  /**
   * Selects the switch branch. Any value outside 0 to 13 falls through to the default
   * SupportFragment branch.
   */
  public final int type;

  public ActivityClickListener(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    Activity scheduleAll;
    AlertDialog.Builder builder;
    NumberPicker picker;
    Intent intent;
    Fragment support;
    BleDeviceController controller;
    switch(this.type) {
      case 0:
        ActivityCleanMode cleanMode = (ActivityCleanMode)this.target;
        Objects.requireNonNull(cleanMode);
        // The chained assignment saves the screen's chosen mode in the shared settings and also
        // keeps it in selected, so the value sent to the device is exactly the one saved.
        int selected = SettingsConfig.Holder.INSTANCE.cleanMode = cleanMode.cleanMode;
        BleDeviceController.SingletonHolder.INSTANCE.setCleanMode(selected);
        break;
      case 1:
        ActivityCleanMode4wy3051sp.handleClick((ActivityCleanMode4wy3051sp)this.target, view);
        break;
      case 2:
        ActivityCleanMode4wy3151 cleanMode3151 = (ActivityCleanMode4wy3151)this.target;
        // While the mode is locked, the click does nothing: no dialog, no save and no send.
        if (!cleanMode3151.isModeLocked()) {
          String notice = cleanMode3151.getString(R.string.notice_dialog_content);
          controller = BleDeviceController.SingletonHolder.INSTANCE;
          // Being disconnected only adds a notice dialog. Execution continues below, so the mode
          // is still saved and passed to the controller.
          if (!controller.isConnected()) {
            builder = new AlertDialog.Builder(cleanMode3151);
            builder.setTitle(cleanMode3151.getString(R.string.alert_dialog_notice_title));
            builder.setMessage(notice);
            builder.setCancelable(true);
            builder.setPositiveButton(cleanMode3151.getString(R.string.bt_wifi_dialog_ok), new CleanMode4wy3151NoOpListener(cleanMode3151));
            // The dialog is not shown while the activity is finishing, because a dialog needs a
            // live window.
            if (!cleanMode3151.isFinishing()) {
              builder.create().show();
            }
          }

          int selectedMode = cleanMode3151.cleanMode;
          SettingsConfig.Holder.INSTANCE.cleanMode = selectedMode;
          controller.setCleanMode(selectedMode);
        }
        break;
      case 3:
        ActivityCleanModeLevel2Mux mux = (ActivityCleanModeLevel2Mux)this.target;
        Objects.requireNonNull(mux);
        // Mux path mode is always the fixed value 20 here, whatever the screen state.
        SettingsConfig.Holder.INSTANCE.muxPathMode = 20;
        BleDeviceController.SingletonHolder.INSTANCE.setMuxPathMode(20);
        break;
      case 4:
        ActivityCleanModeSchedule4wybots1 schedule = (ActivityCleanModeSchedule4wybots1)this.target;
        picker = schedule.valuePicker;
        // Without a picker the click is ignored. Otherwise the picker value is read once and used
        // both for the screen's own value and for the send at the end, so both see the same
        // number.
        if (picker != null) {
          int value = picker.getValue();
          schedule.setScheduleValue(value);
          String notice = schedule.getString(R.string.notice_dialog_content);
          controller = BleDeviceController.SingletonHolder.INSTANCE;
          if (!controller.isConnected()) {
            builder = new AlertDialog.Builder(schedule);
            builder.setTitle(schedule.getString(R.string.alert_dialog_notice_title));
            builder.setMessage(notice);
            builder.setCancelable(true);
            builder.setPositiveButton(schedule.getString(R.string.bt_wifi_dialog_ok), new ScheduleNoopClickListener(schedule));
            if (!schedule.isFinishing()) {
              builder.create().show();
            }
          }

          // Sent even when the disconnected notice was just shown.
          schedule.sendScheduleValue(value);
        }
        break;
      case 5:
        ActivityCleanPathLevel24wy3151 pathLevel = (ActivityCleanPathLevel24wy3151)this.target;
        // Button 10 is highlighted and its two siblings are cleared before the background work
        // starts, so the highlight changes at once rather than after the device call.
        pathLevel.wallButton10.setSelected(true);
        pathLevel.wallButton11.setSelected(false);
        pathLevel.wallButton12.setSelected(false);
        PathLevelTenListener source = new PathLevelTenListener(pathLevel);
        // PathLevelTenListener runs on the io scheduler, and its items reach
        // PathLevelResultConsumer on the main thread. Errors go to RxJava's global error handler.
        // The returned Disposable is dropped, so nothing here cancels the work.
        Observable.create(source).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PathLevelResultConsumer(pathLevel), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
        break;
      case 6:
        ActivityDebugHome.handleClick((ActivityDebugHome)this.target, view);
        break;
      case 7:
        Activity mainNew = (ActivityMainNew)this.target;
        Objects.requireNonNull(mainNew);
        intent = new Intent(mainNew, ActivityHome.class);
        mainNew.startActivity(intent);
        break;
      case 8:
        ActivityRegister register = (ActivityRegister)this.target;
        // Stays null unless every check below passes. A null here at the end means no registration
        // request is made.
        String confirmedPwd = null;
        String nick;
        // The fields are checked in order: nick, mail, password, then confirmation. The first
        // failure shows its toast and stops, so the user sees one message per click. A missing
        // field view counts as a failure without a toast.
        if (register.nickField != null) {
          nick = register.nickField.getText().toString();
          if (nick == null || TextUtils.isEmpty(nick)) {
            Toast.makeText(register, register.getString(R.string.register_user_nick_not_empty), Toast.LENGTH_LONG).show();
            nick = null;
          }
        } else {
          nick = null;
        }

        if (nick != null) {
          String mail;
          if (register.mailField != null) {
            mail = register.mailField.getText().toString();
            if (mail != null && !TextUtils.isEmpty(mail)) {
              if (mail.contains(" ")) {
                Toast.makeText(register, register.getString(R.string.register_user_mail_contain_space), Toast.LENGTH_LONG).show();
                mail = null;
              }
            } else {
              Toast.makeText(register, register.getString(R.string.register_user_mail_not_empty), Toast.LENGTH_LONG).show();
              mail = null;
            }
          } else {
            mail = null;
          }

          if (mail != null) {
            // A null result from readPassword ends the click here, with no toast from this method.
            String pwd = register.readPassword();
            if (pwd != null) {
              // If the confirmation field view is null, confirmedPwd stays null and the click ends
              // silently.
              if (register.confirmPwdField != null) {
                String pwdAgain = register.confirmPwdField.getText().toString();
                if (pwdAgain != null && !TextUtils.isEmpty(pwdAgain)) {
                  // readPassword is called a second time for this comparison. The first result,
                  // pwd, is the one sent.
                  if (!pwdAgain.equals(register.readPassword())) {
                    Toast.makeText(register, register.getString(R.string.register_user_pwd_not_same), Toast.LENGTH_LONG).show();
                  } else {
                    confirmedPwd = pwdAgain;
                  }
                } else {
                  Toast.makeText(register, register.getString(R.string.register_user_pwd_not_empty), Toast.LENGTH_LONG).show();
                }
              }

              if (confirmedPwd != null) {
                Log.d("ActivityRegister_jd", "btRegisterClicked: nick: " + nick + " mail: " + mail);
                if (register.userService != null) {
                  // The button is put into its loading state before the request, and only when a
                  // user service exists.
                  register.setLoading(register.registerButton, true);
                  // Arguments go in the order mail, password, nick.
                  register.userService.UserRegister(mail, pwd, nick);
                }
              }
            }
          }
        }
        break;
      case 9:
        scheduleAll = (ActivityScheduleAll)this.target;
        Objects.requireNonNull(scheduleAll);
        intent = new Intent(scheduleAll, ActivityScheduleChangeDateTime.class);
        scheduleAll.startActivity(intent);
        break;
      case 10:
        ActivitySelectDevice.handleClick((ActivitySelectDevice)this.target, view);
        break;
      case 11:
        ActivityWifiConfigProgress.handleClick((ActivityWifiConfigProgress)this.target, view);
        break;
      case 12:
        AutoCleanFragment autoClean = (AutoCleanFragment)this.target;
        autoClean.toggleCleanMode();
        break;
      case 13:
        Fragment batteryFragment = (DebugBatteryFragment)this.target;
        Objects.requireNonNull(batteryFragment);
        // The intent's context is the fragment's host activity.
        intent = new Intent(batteryFragment.getActivity(), ActivityScheduleAll.class);
        batteryFragment.startActivity(intent);
        break;
      default:
        support = (SupportFragment)this.target;
        Objects.requireNonNull(support);
        // Uses the host activity's application context. getActivity() returns null for a detached
        // fragment, so this branch needs the fragment to be attached.
        Intent backIntent = new Intent(support.getActivity().getApplicationContext(), MainActivity.class);
        support.startActivity(backIntent);
    }

  }
}
