/*
 * Shows the device's live accelerometer and gyroscope axis readings and a calibration hint,
 * refreshed about once a second. onCreateView binds the text views, hooks the calibrate button to
 * a CalibrateClickListener and posts the first message to a RefreshHandler. That handler's
 * handleMessage reads the DeviceStatus singleton, fills the six axis fields and the hint, and
 * posts itself again after 1000 ms. onPause, onStop and onDestroyView cancel that loop and null
 * the handler, and onResume builds a new one only when none was left running.
 */
package app.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.wy.winnygo.R;

import ble.BleDeviceController;
import app.device.ui.DeviceStatus;

public class AccelCalibrationFragment extends Fragment {
    /**
     * Log tag used by the lifecycle teardown and by each refresh tick.
     */
    private static final String TAG_DEBUG = "TuoLuoYiFragment dev";
    /**
     * The what code of the poll message; removeMessages in each teardown matches on it.
     */
    private static final int MSG_UPDATE_DEBUG02 = 1002;

    public BleDeviceController bleManager;
    public TextView accelXText, accelYText, accelZText;

    public TextView gyroXText, gyroYText, gyroZText;
    public TextView statusText;
    /**
     * The view made in onCreateView; the calibrate button acts only once it exists.
     */
    public View mRootView;


    /**
     * Set while a poll loop runs and nulled by every teardown; the lifecycle methods test it for
     * null to decide whether to stop or start a loop.
     */
    public RefreshHandler refreshHandler;
    /**
     * Last message handed to the handler; it is nulled together with the handler.
     */
    public Message pollMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with attachToRoot false, so the fragment manager adds the view to the container
        // itself.
        View mainView = inflater.inflate(R.layout.fragment_debug02, container, false);
        mRootView = mainView;
        //绑定数据
        accelXText = (TextView) mainView.findViewById(R.id.id_tly_jia_su_du_x);
        accelYText = (TextView) mainView.findViewById(R.id.id_tyl_jia_su_du_y);
        accelZText = (TextView) mainView.findViewById(R.id.id_tly_jia_su_du_z);
        gyroXText = (TextView) mainView.findViewById(R.id.id_tly_jiao_su_du_x);
        gyroYText = (TextView) mainView.findViewById(R.id.id_tly_jiao_su_du_y);
        gyroZText = (TextView) mainView.findViewById(R.id.id_tly_jiao_su_du_z);
        //校准结果显示提示
        statusText = (TextView) mainView.findViewById(R.id.tv_tly_jia_su_du_warn);
        //获取校准按钮
        Button calibrateButton = (Button) mainView.findViewById(R.id.id_tly_jiao_zhun);
        //校准按钮点击事件
        calibrateButton.setOnClickListener(new CalibrateClickListener(this));
        //创建管理蓝牙实例
        bleManager = BleDeviceController.SingletonHolder.INSTANCE;
        //创建更新进度ui handler
        refreshHandler = new RefreshHandler();
        //创建更新进度 msg
        pollMessage = new Message();
        pollMessage.what = MSG_UPDATE_DEBUG02;
        //发送轮训消息
        refreshHandler.sendMessage(pollMessage);
        return mainView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check makes the body run once even when onPause, onStop and onDestroyView
        // arrive in turn; removeCallbacksAndMessages(null) drops every queued message and
        // callback, not only the poll code.
        if (refreshHandler != null) {
            Log.d(TAG_DEBUG, "onDestroyView:  remove msg");
            refreshHandler.removeMessages(MSG_UPDATE_DEBUG02);
            refreshHandler.removeCallbacksAndMessages(null);
            refreshHandler = null;
            pollMessage = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Teardown already happens here; onResume starts the loop again.
        if (refreshHandler != null) {
            Log.d(TAG_DEBUG, "onPause:  remove msg");
            refreshHandler.removeMessages(MSG_UPDATE_DEBUG02);
            refreshHandler.removeCallbacksAndMessages(null);
            refreshHandler = null;
            pollMessage = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only after a pause: on a new view the loop is already running.
        if (refreshHandler == null) {
            refreshHandler = new RefreshHandler();
            pollMessage = refreshHandler.obtainMessage(MSG_UPDATE_DEBUG02);
            refreshHandler.sendMessage(pollMessage);
        }
    }

    @Override
    public void onStop() {
        // Same teardown as onPause; after a normal pause the handler is already null and the body
        // is skipped.
        super.onStop();
        if (refreshHandler != null) {
            Log.d(TAG_DEBUG, "onDestroyView:  remove msg");
            refreshHandler.removeMessages(MSG_UPDATE_DEBUG02);
            refreshHandler.removeCallbacksAndMessages(null);
            refreshHandler = null;
            pollMessage = null;
        }
    }

    /**
     * One refresh per message, whatever its what code; it reschedules through the fragment's
     * refreshHandler field, so the chain ends once a teardown has removed the queued message.
     */
    public class RefreshHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Log.d(TAG_DEBUG, "handleMessage:  send delay message");
            //更新UI 数据
            DeviceStatus status = DeviceStatus.Holder.INSTANCE;
            // Each axis is a long read once from the DeviceStatus singleton; -255 selects the
            // tv_no_data string instead of the number, so accelX 512 shows "512" while accelX -255
            // shows the no-data text.
            long accelX = status.accelX;
            long accelY = status.accelY;
            long accelZ = status.accelZ;
            long gyroX = status.gyroX;
            long gyroY = status.gyroY;
            long gyroZ = status.gyroZ;
            if (accelX == -255) {
                accelXText.setText(R.string.tv_no_data);
            } else {
                String accelXString = String.valueOf(accelX);
                accelXText.setText(accelXString);
            }
            if (accelY == -255) {
                accelYText.setText(R.string.tv_no_data);
            } else {
                String accelYString = String.valueOf(status.accelY);
                accelYText.setText(accelYString);
            }
            if (accelZ == -255) {
                accelZText.setText(R.string.tv_no_data);
            } else {
                String accelZString = String.valueOf(status.accelZ);
                accelZText.setText(accelZString);
            }
            // The same holds for the gyroscope axes.
            if (gyroX == -255) {
                gyroXText.setText(R.string.tv_no_data);
            } else {
                String dataStr = String.valueOf(status.gyroX);
                gyroXText.setText(dataStr);
            }

            if (gyroY == -255) {
                gyroYText.setText(R.string.tv_no_data);
            } else {
                String dataStr = String.valueOf(status.gyroY);
                gyroYText.setText(dataStr);
            }
            if (gyroZ == -255) {
                gyroZText.setText(R.string.tv_no_data);
            } else {
                String dataStr = String.valueOf(status.gyroZ);
                gyroZText.setText(dataStr);
            }

            // Any gyro axis with magnitude above 40 gives the red calibration warning: gyroZ -41
            // has abs 41, so it warns, while all three within -40..40 give the black normal text.
            // A -255 no-data gyro value has magnitude 255 and so also shows the warning.
            if ((Math.abs(gyroX) > 40) || (Math.abs(gyroY) > 40) || (Math.abs(gyroZ) > 40)) {
                statusText.setText("需要校准参数 !!!");
                statusText.setTextColor(Color.RED);
            } else {
                statusText.setText("数据正常");
                statusText.setTextColor(Color.BLACK);
            }
            //重新创建消息
            pollMessage = refreshHandler.obtainMessage(MSG_UPDATE_DEBUG02);
            refreshHandler.sendMessageDelayed(pollMessage, 1000);
        }

    }


}
