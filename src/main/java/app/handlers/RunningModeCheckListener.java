/*
 * Radio group listener on the running-mode screen that sends the chosen running mode to the device
 * through the shared BLE controller and logs which button was picked.
 */
package app.handlers;

import android.util.Log;
import android.widget.RadioGroup;

import ble.BleDeviceController;
import com.wy.winnygo.R;
import com.wy.winnygo.activity.ActivityRunningMode;

public class RunningModeCheckListener implements RadioGroup.OnCheckedChangeListener {

    private final ActivityRunningMode activity;

    public RunningModeCheckListener(ActivityRunningMode activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int id) {
        switch (id) {
            case R.id.id_radio_button_running_mode_self_check: {
                // The self-check button sends running mode 2.
                BleDeviceController.SingletonHolder.INSTANCE.setRunningMode(2);
                Log.d("ActiRunningMode_xxl", "onRadioButtonChecked: self check");
                break;
            }
            case R.id.id_radio_button_running_mode_standby: {
                // The standby button sends running mode 1.
                BleDeviceController.SingletonHolder.INSTANCE.setRunningMode(1);
                Log.d("ActiRunningMode_xxl", "onRadioButtonChecked: standby");
                break;
            }
            default: {
                // Any other checked id, including -1 when the group's check is cleared, is only
                // logged and sends nothing.
                Log.d("ActiRunningMode_xxl", "onRadioButtonChecked: default ");
                break;
            }
        }
    }
}
