package app.fragment;

import android.util.Log;
import android.view.View;

import ble.BleDeviceController;

public class CalibrateClickListener implements View.OnClickListener {
    
    public final AccelCalibrationFragment mAccelCalibrationFragment;
    
    
    public CalibrateClickListener(AccelCalibrationFragment fragment) {
        this.mAccelCalibrationFragment = fragment;
    }
    
    
    @Override
    public void onClick(View v) {
        // Acts only once the fragment's root view exists: asks a connected robot to calibrate its
        // sensors (data point 14, the frame the device page's calibrate button sends).
        if (null != mAccelCalibrationFragment.mRootView) {
            Log.d("TuoLuoYiFragment dev", "onClick: send TuoLuoYi JiaoZhun");
            BleDeviceController controller = BleDeviceController.SingletonHolder.INSTANCE;
            if (controller.connectionState == 3) {
                byte[] packet = {-86, 85, 0, 4, 5, 0, 14, 4, 1, 0, 0, 0};
                for (int index = 0; index < 11; index++) {
                    packet[11] += packet[index];
                }
                controller.printData("setClibSensor", packet);
                controller.bleConnection.writeCharacteristic(packet, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
            }
        }
    }
}
