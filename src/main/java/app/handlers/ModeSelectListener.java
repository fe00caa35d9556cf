/*
 * Another action-keyed click listener of the same design: the stored action number picks a case in
 * onClick, which casts the stored target to that case's screen or fragment type. Cases set a mode
 * value together with its button highlight, write path modes to both SettingsConfig and the BLE
 * controller, send a query to the controller, or open another activity. Action numbers with no
 * case reach the default, which expects a SupportFragment.
 */
package app.handlers;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.wy.winnygo.activity.ActivityCleanMode;
import com.wy.winnygo.activity.ActivityCleanMode4wy3051;
import com.wy.winnygo.activity.ActivityCleanMode4wy3151;
import com.wy.winnygo.activity.ActivityCleanModeLevel2Full;
import com.wy.winnygo.activity.ActivityCleanModeLevel2floor;
import com.wy.winnygo.activity.ActivityCleanPathLevel24wy3151;
import com.wy.winnygo.activity.ActivityDebug01;
import com.wy.winnygo.activity.ActivityFaq;
import com.wy.winnygo.activity.ActivityHome;
import com.wy.winnygo.activity.ActivityLogin;
import com.wy.winnygo.activity.ActivityMainNew;
import com.wy.winnygo.activity.ActivityManualMode;
import com.wy.winnygo.activity.ActivityPoolShape;
import com.wy.winnygo.activity.ActivityScheduleAll;
import com.wy.winnygo.activity.ActivityScheduleMode;
import com.wy.winnygo.activity.ActivityWifiConfig;

import ble.BleDeviceController;
import app.fragment.AutoCleanFragment;
import app.fragment.CleanModeFragment;
import app.fragment.SupportFragment;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.device.ui.SettingsConfig;
import app.device.ui.ProductModel;

import java.util.Objects;

public final class ModeSelectListener implements View.OnClickListener {
    /**
     * Chooses the case in onClick; 0 to 13 each have a case and other values go to the default.
     */
    public final int action;
    /**
     * Must be an instance of the type the chosen case casts to, or the click throws
     * ClassCastException.
     */
    public final Object target;

    public ModeSelectListener(Object target, int action) {
        super();
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            // Mode 4 on this screen makes fourthModeButton the only highlighted button; no command
            // is sent.
            case 1:
                ActivityCleanMode4wy3051 mode4wy3051 = (ActivityCleanMode4wy3051) target;
                mode4wy3051.cleanMode = 4;
                mode4wy3051.firstModeButton.setSelected(false);
                mode4wy3051.secondModeButton.setSelected(false);
                mode4wy3051.thirdModeButton.setSelected(false);
                mode4wy3051.fourthModeButton.setSelected(true);
                break;

            // The target is only checked for null. Path mode 31 goes into SettingsConfig first and
            // then to the controller.
            case 3:
                Objects.requireNonNull((ActivityCleanModeLevel2Full) target);
                SettingsConfig.Holder.INSTANCE.fullPathMode = 31;
                BleDeviceController.SingletonHolder.INSTANCE.setFullPathMode(31);
                break;

            case 2:
                ActivityCleanMode4wy3151 mode4wy3151 = (ActivityCleanMode4wy3151) target;
                mode4wy3151.cleanMode = 4;
                // The mode field changes even when isModeLocked() returns true; only the button
                // highlight is skipped.
                if (!mode4wy3151.isModeLocked()) {
                    mode4wy3151.firstModeButton.setSelected(false);
                    mode4wy3151.secondModeButton.setSelected(false);
                    mode4wy3151.thirdModeButton.setSelected(false);
                    mode4wy3151.fourthModeButton.setSelected(true);
                    mode4wy3151.fifthModeButton.setSelected(false);
                }
                break;

            // On ActivityCleanMode, mode value 0 is shown by highlighting thirdModeButton, not the
            // first button.
            case 0:
                ActivityCleanMode mode = (ActivityCleanMode) target;
                mode.cleanMode = 0;
                mode.firstModeButton.setSelected(false);
                mode.secondModeButton.setSelected(false);
                mode.thirdModeButton.setSelected(true);
                mode.fourthModeButton.setSelected(false);
                break;

            // Writes floor path mode 2 directly on the click thread; LevelTwoCallback does the
            // same work when it is subscribed.
            case 4:
                ActivityCleanModeLevel2floor level2floor = (ActivityCleanModeLevel2floor) target;
                Objects.requireNonNull(level2floor);
                SettingsConfig.Holder.INSTANCE.floorPathMode = 2;
                BleDeviceController.SingletonHolder.INSTANCE.setFloorPathMode(2);
                break;

            // floorButton2 is highlighted at once. PathLevelSelectListener then runs on an IO
            // thread, and Level24ObjectConsumer receives its items on the main thread.
            case 5: {
                ActivityCleanPathLevel24wy3151 mode24wy3151 = (ActivityCleanPathLevel24wy3151) target;
                mode24wy3151.floorButton0.setSelected(false);
                mode24wy3151.floorButton2.setSelected(true);
                mode24wy3151.floorButton1.setSelected(false);
                Observable.<String>create(new PathLevelSelectListener(mode24wy3151))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Level24ObjectConsumer(mode24wy3151), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                break;
            }

            case 7:
                ActivityLogin login = (ActivityLogin) target;
                Objects.requireNonNull(login);
                login.startActivity(new Intent(login, ActivityMainNew.class));
                break;

            case 12:
                AutoCleanFragment autoClean = (AutoCleanFragment) target;
                autoClean.openCleanModeSettings();
                break;

            // Only asks the controller for the weekly reservation day and time; no reply is
            // handled here.
            case 10:
                ActivityScheduleMode scheduleMode = (ActivityScheduleMode) target;
                Objects.requireNonNull(scheduleMode);
                BleDeviceController.SingletonHolder.INSTANCE.queryWeekReservationDayAndTime();
                break;

            case 6:
                ActivityDebug01.onViewClicked((ActivityDebug01) target, view);
                break;

            // Pool shape 0 is shown by highlighting thirdShapeButton of the three.
            case 8:
                ActivityPoolShape shape = (ActivityPoolShape) target;
                shape.poolShape = 0;
                shape.firstShapeButton.setSelected(false);
                shape.secondShapeButton.setSelected(false);
                shape.thirdShapeButton.setSelected(true);
                break;

            // wifiConfigured is set in ProductModel before ActivityHome starts.
            case 11:
                ActivityWifiConfig wifiConfig = (ActivityWifiConfig) target;
                Objects.requireNonNull(wifiConfig);
                ProductModel.Holder.INSTANCE.wifiConfigured = true;
                wifiConfig.startActivity(new Intent(wifiConfig, ActivityHome.class));
                break;

            case 9:
                ActivityScheduleAll scheduleAll = (ActivityScheduleAll) target;
                // updateWeekDay runs first because weekDay, which is logged and sent next,
                // is read after it.
                scheduleAll.updateWeekDay(scheduleAll.clearDayPicker.getValue(), false);
                Log.d("ActivityScheduleAll_xxl", "startWeekDay: " + scheduleAll.weekDay);
                BleDeviceController.SingletonHolder.INSTANCE.setWeekReservationDay(scheduleAll.weekDay);
                break;

            // The intent is built from the host activity's application context, so the fragment
            // must be attached. A detached fragment's getActivity() is null, and the click then
            // throws NullPointerException.
            case 13:
                CleanModeFragment cleanModeFragment = (CleanModeFragment) target;
                Objects.requireNonNull(cleanModeFragment);
                cleanModeFragment.startActivity(new Intent(cleanModeFragment.getActivity().getApplicationContext(),
                        ActivityManualMode.class));
                break;

            // Default for any action without a case: opens ActivityFaq from the SupportFragment,
            // with the same attachment requirement as case 13.
            default:
                SupportFragment supportFragment = (SupportFragment) target;
                Objects.requireNonNull(supportFragment);
                supportFragment.startActivity(new Intent(supportFragment.getActivity().getApplicationContext(),
                        ActivityFaq.class));
                break;
        }
    }
}
