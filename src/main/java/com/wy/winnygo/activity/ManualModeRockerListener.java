/*
 * Turns joystick moves into BLE manual-mode commands for the activity's controller and shows the
 * coordinates in the activity's info text. Commands are sent only while the controller's
 * connectionState is 3 and the pump is started. When the device is connected but the pump is off,
 * each move shows a short toast instead.
 */
package com.wy.winnygo.activity;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.wy.winnygo.R;

public class ManualModeRockerListener implements RockerView.OnRockerMoveListener {

    public final ActivityManualMode activity;

    public ManualModeRockerListener(ActivityManualMode activity) {
        this.activity = activity;
    }

    /**
     * x and y are final so that the Runnable below can capture them.
     */
    @Override
    public void onRockerMoved(final int x, final int y) {
        // 3 表示设备已连接
        if (activity.bleController != null && activity.bleController.connectionState == 3) {
            // 只有开启泵才发送指令
            if (activity.pumpStarted) {
                // 调用 ble 到 mcu 的 发包函数
                activity.bleController.sendManualModeEvent(x, y);
                // 判断是否显示出来文字，在界面上显示 x y
                if (activity.infoText.getVisibility() == View.VISIBLE) {
                    Log.d("ActiManualMode_xxl", "onTouchEventToMCU: ");

                    // The text change is posted to the UI thread, because Android views may only
                    // be changed there.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The Runnable runs later, so infoText is checked again in case the
                            // field has been cleared by then.
                            if (activity.infoText == null) return;
                            StringBuilder info = new StringBuilder("Info: ")
                                    .append(" X: ").append(String.valueOf(x))
                                    .append(" Y: ").append(String.valueOf(y));

                            activity.infoText.setText(info.toString());
                        }
                    });
                }
            } else {
                // 提示先开启泵，否则摇动摇杆无效
                Toast.makeText(activity.getApplicationContext(), R.string.toast_manual_mode_start_pump, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
