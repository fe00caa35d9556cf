/*
 * Dispatches a click to one of fourteen handlers chosen by the kind number, in the same way as
 * ActionClickDispatcher but with a different handler set. Handlers change screen state, start Rx
 * work that runs off the main thread and returns results to it, send requests, or write a BLE
 * command straight to a characteristic. A kind whose target is not the type its branch casts to
 * throws ClassCastException on click.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.wy.winnygo.MainActivity;
import com.wy.winnygo.R;
import com.wy.winnygo.activity.ActivityCleanMode43312;
import com.wy.winnygo.activity.ActivityCleanMode4wy3051sp;
import com.wy.winnygo.activity.ActivityCleanMode4wybots1;
import com.wy.winnygo.activity.ActivityCleanModeLevel2Wall;
import com.wy.winnygo.activity.ActivityCleanPathLevel2;
import com.wy.winnygo.activity.ActivityCleanPathLevel24wy3151;
import com.wy.winnygo.activity.ActivityCleanPathLevel24wybots1;
import com.wy.winnygo.activity.ActivityFeedback;
import com.wy.winnygo.activity.ActivityPoolShape;
import com.wy.winnygo.activity.ActivitySchedule;
import com.wy.winnygo.activity.ActivityWifiScan;
import com.wy.winnygo.network.UserDeviceServiceImpl;

import app.device.ui.SettingsConfig;
import app.fragment.AutoCleanFragment;
import app.handlers.Level24ModeSetter;
import app.handlers.Level24StringConsumer;
import app.handlers.ModeSetterZero;
import app.handlers.ModeSetterZeroAlt;
import app.handlers.WifiScanStarter;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import ble.BleDeviceController;

public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Values 0 to 12 have their own cases; every other value reaches the default branch, which
     * sends a BLE query and does not use the target.
     */
    public final int kind;
    public final Object target;
    
    public ViewClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void onClick(View view) {
        
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.startScan();
                return;
            
            case 1:
                ActivityCleanMode43312 activityCleanMode43312 =
                        (ActivityCleanMode43312) this.target;
                // Sets clean mode 3 and highlights only the first of the four mode buttons, the
                // counterpart of kind 1 in ActionClickDispatcher, which sets mode 1.
                activityCleanMode43312.cleanMode = 3;
                activityCleanMode43312.firstModeButton.setSelected(true);
                activityCleanMode43312.fourthModeButton.setSelected(false);
                activityCleanMode43312.secondModeButton.setSelected(false);
                activityCleanMode43312.thirdModeButton.setSelected(false);
                return;
            
            case 2:
                ActivityCleanMode4wy3051sp activityCleanMode4wy3051sp =
                        (ActivityCleanMode4wy3051sp) this.target;
                activityCleanMode4wy3051sp.cleanMode = 3;
                activityCleanMode4wy3051sp.firstModeButton.setSelected(true);
                activityCleanMode4wy3051sp.secondModeButton.setSelected(false);
                activityCleanMode4wy3051sp.thirdModeButton.setSelected(false);
                activityCleanMode4wy3051sp.fourthModeButton.setSelected(false);
                return;
            
            case 3:
                ActivityCleanMode4wybots1 activityCleanMode4wybots1 =
                        (ActivityCleanMode4wybots1) this.target;
                activityCleanMode4wybots1.startActivity(
                        new Intent(
                                activityCleanMode4wybots1,
                                ActivityCleanPathLevel24wybots1.class));
                return;
            
            case 4:
                ActivityCleanModeLevel2Wall.onViewClick((ActivityCleanModeLevel2Wall) this.target, view);
                return;
            
            case 5:
                ActivityCleanPathLevel2 activityCleanPathLevel2 =
                        (ActivityCleanPathLevel2) this.target;
                // Highlights floor button 0, then runs ModeSetterZeroAlt as the source on an io
                // thread and delivers its items to ModeSetterZero on the main thread; errors go to
                // RxJava's global handler.
                activityCleanPathLevel2.floorButton0.setSelected(true);
                activityCleanPathLevel2.floorButton2.setSelected(false);
                activityCleanPathLevel2.floorButton1.setSelected(false);
                Observable.create(
                        new ModeSetterZeroAlt(activityCleanPathLevel2))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new ModeSetterZero(activityCleanPathLevel2),
                                Functions.ON_ERROR_MISSING,
                                Functions.EMPTY_ACTION);
                return;
            
            case 6:
                ActivityCleanPathLevel24wy3151 activityCleanPathLevel24wy3151 =
                        (ActivityCleanPathLevel24wy3151) this.target;
                // Highlights wall button 12 alone, then runs Level24ModeSetter on an io thread and
                // hands its emitted items to Level24StringConsumer on the main thread.
                activityCleanPathLevel24wy3151.wallButton10.setSelected(false);
                activityCleanPathLevel24wy3151.wallButton11.setSelected(false);
                activityCleanPathLevel24wy3151.wallButton12.setSelected(true);
                Observable.create(
                                new Level24ModeSetter(activityCleanPathLevel24wy3151))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new Level24StringConsumer(activityCleanPathLevel24wy3151),
                                Functions.ON_ERROR_MISSING,
                                Functions.EMPTY_ACTION);
                return;
            
            case 7:
                ActivityFeedback activityFeedback = (ActivityFeedback) this.target;
                // The sent flag lives on the activity, so feedback is submitted only once per
                // screen instance; later clicks only show a toast.
                if (activityFeedback.feedbackSent) {
                    Toast.makeText(activityFeedback, R.string.tv_product_feedback_toast, Toast.LENGTH_SHORT).show();
                } else {
                    EditText messageEdit = activityFeedback.messageEdit;
                    // Absent fields count as empty strings, so the request can go out with empty
                    // values.
                    String message = messageEdit != null ? messageEdit.getText().toString() : "";
                    EditText emailEdit = activityFeedback.emailEdit;
                    String email = emailEdit != null ? emailEdit.getText().toString() : "";
                    EditText nameEdit = activityFeedback.nameEdit;
                    String name = nameEdit != null ? nameEdit.getText().toString() : "";
                    UserDeviceServiceImpl.getInstance()
                            .userFeedBack(email, name, message);
                    // The flag is set right after the request call, not after any reply, so
                    // further clicks do not resend.
                    activityFeedback.feedbackSent = true;
                    Toast.makeText(
                                    activityFeedback, R.string.tv_product_feedback_toast_ok, Toast.LENGTH_SHORT)
                            .show();
                }
                return;
            
            case 8:
                ActivitySchedule.onViewClick((ActivitySchedule) this.target, view);
                return;
            
            case 9:
                Log.d("ActivityScheduleAll_xxl", "btQueryWeekDayClicked: ");
                BleDeviceController.SingletonHolder.INSTANCE.queryWeekReservationDayAndTime();
                return;
            
            case 10:
                Log.d("ActiFloorShapexxl", "radioButtonFloorFlatClicked: ");
                // Sets flat floor type 0 on the device and in settings; unlike the custom floor
                // type, no new screen is opened.
                BleDeviceController.SingletonHolder.INSTANCE.setFloorType(0);
                SettingsConfig.Holder.INSTANCE.floorType = 0;
                return;
            
            case 11:
                ActivityWifiScan activityWifiScan = (ActivityWifiScan) this.target;
                // The scan runs on a new thread, and only when the screen has a WifiManager;
                // otherwise the click does nothing.
                if (activityWifiScan.wifiManager != null) {
                    new Thread(new WifiScanStarter(activityWifiScan)).start();
                }
                return;
            
            case 12:
                AutoCleanFragment autoCleanFragment = (AutoCleanFragment) this.target;
                // The pool shape screen is started with the hosting activity's application
                // context.
                autoCleanFragment.startActivity(
                        new Intent(
                                autoCleanFragment.getActivity().getApplicationContext(),
                                ActivityPoolShape.class));
                return;
            
            default:
                BleDeviceController bleDeviceController =
                        BleDeviceController.SingletonHolder.INSTANCE;
                // The command is built and sent only when the controller's connectionState is 3;
                // in any other state the click does nothing.
                if (bleDeviceController.connectionState == 3) {
                    byte[] command = {-86, 85, 0, 9, 1, 0, 96, 0};
                    
                    int index = 0;
                    
                    // The last byte holds the sum of the preceding seven bytes.
                    while (true) {
                        if (index < 7) {
                            byte value = command[index];
                            index++;
                            // The byte cast makes the sum wrap modulo 256. Because command[7]
                            // starts at 0 and only indices 0 to 6 are added, the checksum byte
                            // never adds itself.
                            command[7] = (byte) (command[7] + value);
                        } else {
                            // The finished frame is logged, then written to the characteristic
                            // named by the two UUID strings.
                            bleDeviceController.printData(
                                    "query_DP_ID_POWER_BOX_TEMPERATURE", command);
                            bleDeviceController.bleConnection.writeCharacteristic(
                                    command, "000000EE-0000-1000-8000-00805F9B34FB",
                                    "0000EE01-0000-1000-8000-00805F9B34FB");
                            return;
                        }
                    }
                }
                return;
        }
    }
}
