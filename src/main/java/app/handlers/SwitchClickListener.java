/*
 * A second click dispatcher keyed by type code: the int given at construction picks one of
 * fourteen branches, and the target is cast to that branch's screen or fragment. Mode and shape
 * screens record a numeric choice in a field and move the highlight to one button. Path and
 * schedule branches write a value through SettingsConfig and the BleDeviceController singletons.
 * The login branch validates the form before calling the user service. The remaining branches open
 * another screen, chosen by product model or by the stored user_login flag.
 */
package app.handlers;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.device.ui.PrefsHelper;
import app.device.ui.ProductModel;
import app.device.ui.SettingsConfig;
import app.fragment.CleanModeFragment;
import app.fragment.SupportFragment;
import ble.BleDeviceController;
import com.wy.winnygo.R;
import com.wy.winnygo.activity.ActivityCleanMode;
import com.wy.winnygo.activity.ActivityCleanMode43312;
import com.wy.winnygo.activity.ActivityCleanMode4wy3051;
import com.wy.winnygo.activity.ActivityCleanMode4wy3051sp;
import com.wy.winnygo.activity.ActivityCleanMode4wy3151;
import com.wy.winnygo.activity.ActivityCleanMode4wybots1;
import com.wy.winnygo.activity.ActivityCleanModeLevel2Full;
import com.wy.winnygo.activity.ActivityCleanModeLevel2floor;
import com.wy.winnygo.activity.ActivityCleanPathLevel24wy3151;
import com.wy.winnygo.activity.ActivityCustomFloorShape;
import com.wy.winnygo.activity.ActivityLogin;
import com.wy.winnygo.activity.ActivityPoolShape;
import com.wy.winnygo.activity.ActivityScheduleAll;
import com.wy.winnygo.activity.ActivityScheduleMode;
import com.wy.winnygo.activity.ActivityUserManagement;
import com.wy.winnygo.network.NetworkConfig;
import com.wy.winnygo.network.UserServiceImpl;

import java.util.Objects;

public final class SwitchClickListener implements View.OnClickListener {
  public final Object target;
  /**
   * Values 0 to 12 pick a branch. Any other value is handled as a SupportFragment click.
   */
  public final int type;

  public SwitchClickListener(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onClick(View view) {
    Fragment support;
    String pwd;
    switch(this.type) {
      case 0:
        ActivityCleanMode cleanMode = (ActivityCleanMode)this.target;
        // Value 3 pairs with the first button on this screen. Only the field and the highlight
        // change; nothing is sent to the device here.
        cleanMode.cleanMode = 3;
        cleanMode.firstModeButton.setSelected(true);
        cleanMode.secondModeButton.setSelected(false);
        cleanMode.thirdModeButton.setSelected(false);
        cleanMode.fourthModeButton.setSelected(false);
        break;
      case 1:
        ActivityCleanMode4wy3051 cleanMode3051 = (ActivityCleanMode4wy3051)this.target;
        // On this screen the second button stands for mode 1.
        cleanMode3051.cleanMode = 1;
        cleanMode3051.firstModeButton.setSelected(false);
        cleanMode3051.secondModeButton.setSelected(true);
        cleanMode3051.thirdModeButton.setSelected(false);
        cleanMode3051.fourthModeButton.setSelected(false);
        break;
      case 2:
        ActivityCleanMode4wy3151 cleanMode3151 = (ActivityCleanMode4wy3151)this.target;
        // The mode field becomes 1 even while the mode is locked. The lock only stops the
        // highlight from moving.
        cleanMode3151.cleanMode = 1;
        if (!cleanMode3151.isModeLocked()) {
          cleanMode3151.firstModeButton.setSelected(false);
          cleanMode3151.secondModeButton.setSelected(true);
          cleanMode3151.thirdModeButton.setSelected(false);
          cleanMode3151.fourthModeButton.setSelected(false);
          cleanMode3151.fifthModeButton.setSelected(false);
        }
        break;
      case 3:
        ActivityCleanModeLevel2Full.handleClick((ActivityCleanModeLevel2Full)this.target, view);
        break;
      case 4:
        ActivityCleanModeLevel2floor floorMode = (ActivityCleanModeLevel2floor)this.target;
        Objects.requireNonNull(floorMode);
        // Floor path mode 0 is saved first and then sent to the device.
        SettingsConfig.Holder.INSTANCE.floorPathMode = 0;
        BleDeviceController.SingletonHolder.INSTANCE.setFloorPathMode(0);
        break;
      case 5:
        ActivityCleanPathLevel24wy3151.handleClick((ActivityCleanPathLevel24wy3151)this.target, view);
        break;
      case 6:
        ActivityCustomFloorShape.handleClick((ActivityCustomFloorShape)this.target, view);
        break;
      case 7:
        ActivityLogin login = (ActivityLogin)this.target;
        String userName;
        // The user name must be non-empty and contain no spaces, the same checks and messages the
        // registration form applies to mail. A null field view stops the login silently.
        if (login.userNameField != null) {
          userName = login.userNameField.getText().toString();
          if (userName == null || TextUtils.isEmpty(userName)) {
            Toast.makeText(login, login.getString(R.string.register_user_mail_not_empty), Toast.LENGTH_LONG).show();
            userName = null;
          } else if (userName.contains(" ")) {
            Toast.makeText(login, login.getString(R.string.register_user_mail_contain_space), Toast.LENGTH_LONG).show();
            userName = null;
          }
        } else {
          userName = null;
        }

        pwd = null;
        if (userName != null) {
          if (login.userPwdField != null) {
            String input = login.userPwdField.getText().toString();
            if (input == null || TextUtils.isEmpty(input)) {
              Toast.makeText(login, login.getString(R.string.register_user_pwd_not_empty), Toast.LENGTH_LONG).show();
            } else if (input.length() < 6) {
              Toast.makeText(login, login.getString(R.string.register_user_pwd_is_short), Toast.LENGTH_LONG).show();
            } else {
              pwd = input;
            }
          }

          // The button is put into its loading state and the login request is made only after both
          // checks pass.
          if (pwd != null) {
            login.setLoading(login.loginButton, true);
            UserServiceImpl.getInstance().UserLogin(userName, pwd);
          }
        }
        break;
      case 8:
        ActivityPoolShape poolShape = (ActivityPoolShape)this.target;
        // Pool shape 3 goes with the first button.
        poolShape.poolShape = 3;
        poolShape.firstShapeButton.setSelected(true);
        poolShape.secondShapeButton.setSelected(false);
        poolShape.thirdShapeButton.setSelected(false);
        break;
      case 9:
        ActivityScheduleAll scheduleAll = (ActivityScheduleAll)this.target;
        Objects.requireNonNull(scheduleAll);
        // Delay time 0 goes straight to the controller; no SettingsConfig field is written.
        BleDeviceController.SingletonHolder.INSTANCE.setDelayTime(0);
        break;
      case 10:
        ActivityScheduleMode scheduleMode = (ActivityScheduleMode)this.target;
        // This branch only checks that the target is non-null and does nothing else.
        Objects.requireNonNull(scheduleMode);
        break;
      case 11:
        ActivityUserManagement userManagement = (ActivityUserManagement)this.target;
        Objects.requireNonNull(userManagement);
        // When the user is logged in, the shown nick and mail are blanked and the account deletion
        // request is made. The NetworkConfig null check after it throws if that holder is empty.
        if (PrefsHelper.Holder.INSTANCE.readBoolean("user_login") || PrefsHelper.Holder.INSTANCE.readBoolean("user_login") || PrefsHelper.Holder.INSTANCE.readBoolean("user_login")) {
          userManagement.nickText.setText("");
          userManagement.mailText.setText("");
          UserServiceImpl.getInstance().UserDeleteAccount();
          Objects.requireNonNull(NetworkConfig.ConfigHolder.instance);
        }

        // Runs whether or not the user was logged in, so this click always ends on the login
        // screen.
        userManagement.startActivity(new Intent(userManagement, ActivityLogin.class));
        break;
      case 12:
        Fragment fragment = (CleanModeFragment)this.target;
        Objects.requireNonNull(fragment);
        ProductModel model = ProductModel.Holder.INSTANCE;
        // The model checks run in this order and the first true one wins. A model that matches
        // none of them opens the base ActivityCleanMode.
        if (model.isModel43312()) {
          fragment.startActivity(new Intent(fragment.getActivity().getApplicationContext(), ActivityCleanMode43312.class));
        } else if (model.isBotsModel()) {
          fragment.startActivity(new Intent(fragment.getActivity().getApplicationContext(), ActivityCleanMode4wybots1.class));
        } else if (model.isModel3051()) {
          fragment.startActivity(new Intent(fragment.getActivity().getApplicationContext(), ActivityCleanMode4wy3051.class));
        } else if (model.isModel3051Sp()) {
          fragment.startActivity(new Intent(fragment.getActivity().getApplicationContext(), ActivityCleanMode4wy3051sp.class));
        } else if (model.isModel3151()) {
          fragment.startActivity(new Intent(fragment.getActivity().getApplicationContext(), ActivityCleanMode4wy3151.class));
        } else {
          fragment.startActivity(new Intent(fragment.getActivity().getApplicationContext(), ActivityCleanMode.class));
        }
        break;
      default:
        support = (SupportFragment)this.target;
        Objects.requireNonNull(support);
        // A user who is not logged in goes to the login screen; a logged-in user goes to user
        // management. Both use the host activity's application context, so the fragment must be
        // attached.
        if (!PrefsHelper.Holder.INSTANCE.readBoolean("user_login") && !PrefsHelper.Holder.INSTANCE.readBoolean("user_login") && !PrefsHelper.Holder.INSTANCE.readBoolean("user_login")) {
          support.startActivity(new Intent(support.getActivity().getApplicationContext(), ActivityLogin.class));
        } else {
          support.startActivity(new Intent(support.getActivity().getApplicationContext(), ActivityUserManagement.class));
        }
    }

  }
}
