/*
 * Shows a debug panel of battery voltages, currents and motor states read from the shared
 * DeviceStatus. A DebugHandler on the main thread handles message 1003. It repaints every field
 * and shows a warning when pump current is high. It then starts a background SequenceRunnable that
 * requests six debug data sets from the device, and re-posts itself five seconds later. The loop
 * starts in onCreateView and is restarted in onResume only when no handler exists. onPause, onStop
 * and onDestroyView each clear queued messages and null the handler.
 */
package app.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.wy.winnygo.R;

import app.device.ui.DeviceStatus;
import ble.BleDeviceController;

public class DebugFragment extends Fragment {
    
    public ImageView mIvTitleBack;
    public TextView mTvTitleText;
    public TextView mTvVoltageValue;
    public TextView mTvVoltageValueB;
    public TextView mTvLeftCurrent;
    public TextView mTvLeftCurrentB;
    public TextView mTvRightCurrent;
    public TextView mTvRightCurrentB;
    public TextView mTvPumpCurrent;
    public TextView mTvPumpCurrentB;
    public TextView mTvCurrentWarn;
    public TextView mTvSuppleVoltage;
    public TextView mTvLeftMotorCurrent;
    public TextView mTvLeftMotorState;
    public TextView mTvRightMotorCurrent;
    public TextView mTvRightMotorState;
    public TextView mTvPumpMotorCurrent;
    public TextView mTvPumpMotorState;
    
    /**
     * Non-null exactly while the polling loop is live; onResume checks it so it never posts a
     * second loop.
     */
    public DebugHandler mHandler;
    public View mRootView;
    
    /**
     * Holds the most recently queued 1003 message; it is nulled together with the handler.
     */
    public Message mMsgDelay;
    
    
    public DebugFragment() {
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString("param1");
            String mParam2 = getArguments().getString("param2");
        }
    }
    
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_debug01, container, false);
        mIvTitleBack = mRootView.findViewById(R.id.id_im_title_bar_back);
        mTvTitleText = mRootView.findViewById(R.id.id_tv_title_bar_title);
        mIvTitleBack.setVisibility(View.GONE);
        mTvTitleText.setText(R.string.tv_bug_report_title);
        BleDeviceController controller = BleDeviceController.SingletonHolder.INSTANCE;
        // Polling starts when the view is created, and again in onResume after a pause or stop.
        mHandler = new DebugHandler();
        mMsgDelay = new Message();
        mMsgDelay.what = 1003;
        // This only queues the message. handleMessage runs on the same thread after onCreateView
        // returns, by which time the text views found below are bound.
        mHandler.sendMessage(mMsgDelay);
        
        Button btOpenClassicSearch = mRootView.findViewById(R.id.id_bt_open_classic_search);
        btOpenClassicSearch.setOnClickListener(new OpenClassicSearchClickListener(this));
        
        //绑定布局view
        mTvVoltageValue = mRootView.findViewById(R.id.id_dl_dian_chi_dian_ya);
        mTvVoltageValueB = mRootView.findViewById(R.id.id_dl_dian_chi_dian_ya_b);
        mTvLeftCurrent = mRootView.findViewById(R.id.id_dl_zuo_xing_zou_dian_liu);
        mTvLeftCurrentB = mRootView.findViewById(R.id.id_dl_zuo_xing_zou_dian_liu_b);
        mTvRightCurrent = mRootView.findViewById(R.id.id_dl_you_xing_zou_dian_liu);
        mTvRightCurrentB = mRootView.findViewById(R.id.id_dl_you_xing_zou_dian_liu_b);
        mTvPumpCurrent = mRootView.findViewById(R.id.id_dl_shui_ben_dian_liu);
        mTvPumpCurrentB = mRootView.findViewById(R.id.id_dl_shui_ben_dian_liu_b);
        mTvCurrentWarn = mRootView.findViewById(R.id.id_dl_dian_liu_warn);
        mTvSuppleVoltage = mRootView.findViewById(R.id.id_dl_dian_gong_dian_dian_ya);
        mTvLeftMotorCurrent = mRootView.findViewById(R.id.id_dl_zuo_xing_zou_motor_dian_liu);
        mTvLeftMotorState = mRootView.findViewById(R.id.id_dl_zuo_xing_zou_motor_state);
        mTvRightMotorCurrent = mRootView.findViewById(R.id.id_dl_you_xing_zou_motor_dian_liu);
        mTvRightMotorState = mRootView.findViewById(R.id.id_dl_you_xing_zou_motor_state);
        mTvPumpMotorCurrent = mRootView.findViewById(R.id.id_dl_shui_ben_motor_dian_liu);
        mTvPumpMotorState = mRootView.findViewById(R.id.id_dl_shui_ben_motor_state);
        return mRootView;
    }
    
    
    @Override
    public void onDestroyView() {
        // onDestroyView, onPause and onStop share this teardown, and the null check makes a second
        // call a no-op. removeCallbacksAndMessages(null) clears everything queued on the handler,
        // not just message 1003.
        super.onDestroyView();
        if (mHandler != null) {
            Log.d("FragDebug01_dev", "onDestroyView:  remove msg");
            mHandler.removeMessages(1003);
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
            mMsgDelay = null;
        }
    }
    
    
    @Override
    public void onPause() {
        super.onPause();
        // Pausing stops the polling; onResume restarts it with an immediate tick.
        if (mHandler != null) {
            Log.d("FragDebug01_dev", "onStop:  remove msg");
            mHandler.removeMessages(1003);
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
            mMsgDelay = null;
        }
    }
    
    
    @Override
    public void onResume() {
        super.onResume();
        // After onCreateView the handler already exists, so the first resume posts nothing new.
        // Only a resume that follows pause or stop restarts polling.
        if (mHandler == null) {
            mHandler = new DebugHandler();
            mMsgDelay = mHandler.obtainMessage(1003);
            mHandler.sendMessage(mMsgDelay);
        }
    }
    
    
    @Override
    public void onStop() {
        super.onStop();
        // Usually finds the handler already cleared by onPause, so this is normally a no-op.
        if (mHandler != null) {
            Log.d("FragDebug01_dev", "onStop:  remove msg");
            mHandler.removeMessages(1003);
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
            mMsgDelay = null;
        }
    }
    
    //定时 发送更新后的logdata
    public class DebugHandler extends Handler {
        
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            //更新UI
            Log.d("FragDebug01_dev", "handleMessage:  send delay message");
            DeviceStatus status = DeviceStatus.Holder.INSTANCE;
            // -255 marks a field with no data, and such a field shows tv_no_data instead of a
            // number. For example, a batteryVoltage of -255 shows the no-data text, while 1200
            // shows "1200".
            if (status.batteryVoltage == -255) {
                mTvVoltageValue.setText(R.string.tv_no_data);
            } else {
                mTvVoltageValue.setText(String.valueOf(status.batteryVoltage));
            }
            if (status.batteryVoltageB == -255) {
                mTvVoltageValueB.setText(R.string.tv_no_data);
            } else {
                mTvVoltageValueB.setText(String.valueOf(status.batteryVoltageB));
            }
            if (status.leftWalkCurrent == -255) {
                mTvLeftCurrent.setText(R.string.tv_no_data);
            } else {
                mTvLeftCurrent.setText(String.valueOf(status.leftWalkCurrent));
            }
            if (status.leftWalkCurrentB == -255) {
                mTvLeftCurrentB.setText(R.string.tv_no_data);
            } else {
                mTvLeftCurrentB.setText(String.valueOf(status.leftWalkCurrentB));
            }
            if (status.rightWalkCurrent == -255) {
                mTvRightCurrent.setText(R.string.tv_no_data);
            } else {
                mTvRightCurrent.setText(String.valueOf(status.rightWalkCurrent));
            }
            if (status.rightWalkCurrentB == -255) {
                mTvRightCurrentB.setText(R.string.tv_no_data);
            } else {
                mTvRightCurrentB.setText(String.valueOf(status.rightWalkCurrentB));
            }
            if (status.pumpCurrent == -255) {
                mTvPumpCurrent.setText(R.string.tv_no_data);
            } else {
                mTvPumpCurrent.setText(String.valueOf(status.pumpCurrent));
            }
            if (status.pumpCurrentB == -255) {
                mTvPumpCurrentB.setText(R.string.tv_no_data);
            } else {
                mTvPumpCurrentB.setText(String.valueOf(status.pumpCurrentB));
            }
            if (status.supplyVoltage == -255) {
                mTvSuppleVoltage.setText(R.string.tv_no_data);
            } else {
                mTvSuppleVoltage.setText(String.valueOf(status.supplyVoltage));
            }
            if (status.leftMotorCurrent == -255) {
                mTvLeftMotorCurrent.setText(R.string.tv_no_data);
            } else {
                mTvLeftMotorCurrent.setText(
                    String.valueOf(status.leftMotorCurrent));
            }
            // Motor states are booleans: false shows the same no-data text as a missing reading,
            // and true shows 1.
            if (!status.leftMotorState) {
                mTvLeftMotorState.setText(R.string.tv_no_data);
            } else {
                mTvLeftMotorState.setText(String.valueOf(1));
            }
            if (status.rightMotorCurrent == -255) {
                mTvRightMotorCurrent.setText(R.string.tv_no_data);
            } else {
                mTvRightMotorCurrent.setText(
                    String.valueOf(status.rightMotorCurrent));
            }
            if (!status.rightMotorState) {
                mTvRightMotorState.setText(R.string.tv_no_data);
            } else {
                mTvRightMotorState.setText(String.valueOf(1));
            }
            if (status.pumpMotorCurrent == -255) {
                mTvPumpMotorCurrent.setText(R.string.tv_no_data);
            } else {
                mTvPumpMotorCurrent.setText(
                    String.valueOf(status.pumpMotorCurrent));
            }
            if (!status.pumpMotorState) {
                mTvPumpMotorState.setText(R.string.tv_no_data);
            } else {
                mTvPumpMotorState.setText(String.valueOf(1));
            }
            // Only the first pump current is checked. Above 2600 the warning turns opaque red;
            // otherwise the normal text appears in opaque black. Exactly 2600, or a no-data -255,
            // counts as normal.
            if (status.pumpCurrent > 2600L) {
                //"水泵电流过高 !!!"
                mTvCurrentWarn.setText("水泵电流过高 !!!");
                mTvCurrentWarn.setTextColor(0xffff0000);
            } else {
                //"数据正常"
                mTvCurrentWarn.setText("数据正常");
                mTvCurrentWarn.setTextColor(0xff000000);
            }
            //update数值
            new Thread(new SequenceRunnable(DebugFragment.this)).start();
            // Re-posting keeps the loop going every five seconds until teardown removes message
            // 1003 and nulls mHandler.
            mMsgDelay = mHandler.obtainMessage(1003);
            mHandler.sendMessageDelayed(mMsgDelay, 5 * 1000);
        }
    }
}
