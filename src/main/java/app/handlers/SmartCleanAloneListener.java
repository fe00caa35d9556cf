/*
 * Reacts to the screen's alone switch. It first sets the activity's cleanMode from the switch and
 * the current autoMode. Then, if a BLE manager exists and is in state 3, it sends a frame carrying
 * that mode and the twist view's value.
 */
package app.handlers;

import android.util.Log;
import android.widget.CompoundButton;

import ble.BleDeviceController;
import ble.FrameParts;
import com.wy.winnygo.activity.ActivitySmartCleanMode;

public class SmartCleanAloneListener implements CompoundButton.OnCheckedChangeListener {
    private final ActivitySmartCleanMode activity;

    public SmartCleanAloneListener(ActivitySmartCleanMode activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Log.d("ActivitySmartCleanMode_xxl", "onCheckedChanged: alone checked:  " + isChecked);
        // With autoMode 0 a checked switch gives cleanMode 1, and with autoMode 1 it gives 2.
        // Unchecked gives 0 in both, and any other autoMode leaves cleanMode unchanged.
        if (activity.autoMode == 0) {
            if (isChecked) {
                activity.cleanMode = 1;
            } else {
                activity.cleanMode = 0;
            }
        }
        if (activity.autoMode == 1) {
            if (isChecked) {
                activity.cleanMode = 2;
            } else {
                activity.cleanMode = 0;
            }
        }
        // With no BLE manager, cleanMode is still updated but nothing is sent.
        if (activity.bleManager != null) {
            Log.d("ActivitySmartCleanMode_xxl", "onCheckedChanged: send data");

            BleDeviceController manager = activity.bleManager;
            int cleanMode = activity.cleanMode;
            int twistValue = activity.twistView.getTwistValue();
            Log.d("BLEManagerImpl xxl", "setSmartCleanMode:  isOPen: " + cleanMode + " time: " + twistValue);
            // Outside connectionState 3 no frame is written and no error is raised.
            if (manager.connectionState == 3) {
                byte[] command = {-86, 85, 0, 4, 5, 0, 80, 0, 2, 0, 0, 0};
                // Slots 9 and 10 take the mode and twist value as converted by FrameParts.toByte.
                command[9] = FrameParts.toByte(cleanMode);
                command[10] = FrameParts.toByte(twistValue);
                // the last byte holds the sum of the bytes before it
                for (int i = 0; i < 11; i++) {
                    command[11] += command[i];
                }
                manager.printData("setCleanTime", command);
                manager.bleConnection.writeCharacteristic(command, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
            }
        }
    }
}
