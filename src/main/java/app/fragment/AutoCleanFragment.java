/*
 * Drives the main cleaning screen: it binds labels and bubble images, shows or hides them by
 * product model, and lets the user switch the robot between running mode 2 and mode 1 through
 * BleDeviceController, keeping SettingsConfig in step. A CleanHandler on the main thread handles
 * two messages. Message 100 asks the device for battery data and repaints the battery label, then
 * schedules itself again. Message 200 rewrites the clean-mode label from the stored running mode.
 * onResume creates the handler and starts the timer; onPause and onStop both call resetHandler, so
 * the timer runs only while the fragment is resumed.
 */
package app.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.wy.winnygo.R;
import com.wy.winnygo.activity.ActivityCleanMode43312;
import com.wy.winnygo.activity.ImageViewWithGesture;
import com.wy.winnygo.bean.WeatherUsedData;

import app.device.ui.ProductModel;
import app.device.ui.SettingsConfig;
import app.handlers.ActivityClickListener;
import app.handlers.ActivityClickListener2;
import app.handlers.ActivityClickListener3;
import app.handlers.ModeSelectListener;
import app.handlers.NoOpDialogClickListener;
import ble.BleDeviceController;
import app.listeners.ActionClickDispatcher;
import app.listeners.ViewClickDispatcher;

public class AutoCleanFragment extends Fragment {
    
    /**
     * The pending battery-poll message. It is null whenever no poll is scheduled, and onResume
     * uses that to decide whether to reset the fast-poll counter.
     */
    public Message mMsgTimer;
    /**
     * Created in onResume and nulled by resetHandler. toggleCleanMode schedules its delayed label
     * refresh only while this is non-null.
     */
    public CleanHandler mHandler;
    /**
     * Counts one-second battery polls. After ten of them the interval grows to one minute, and
     * resetHandler sets it back to zero.
     */
    public int mSendRunnableCount;
    
    
    public TextView mTvTemperature;
    public TextView mTvPoolRegion;
    public TextView mTvAutoClean;
    //显示电量view
    public TextView mTvBattery;
    //气泡对应的imageview
    public ImageView mBubble1Iv;
    public ImageView mBubble3Iv;
    //模拟拾水按钮
    public ImageView mImgPickupWater1;
    public ImageView mImgPickupWater2;
    public ImageViewWithGesture mImgPickMeUpIv;
    
    
    
    public AutoCleanFragment() {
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
        View rootView = inflater.inflate(R.layout.fragment_22, container, false);
        
        mTvAutoClean = rootView.findViewById(R.id.id_tv_autoclean);
        mTvTemperature = rootView.findViewById(R.id.id_tv_temperature);
        mTvPoolRegion = rootView.findViewById(R.id.id_frag22_schedule_clean);
        mBubble1Iv = rootView.findViewById(R.id.id_frag_bubble1xl);
        ImageView bubble2Iv = rootView.findViewById(R.id.id_frag_bubble2xl);
        mBubble3Iv = rootView.findViewById(R.id.id_frag_bubble3xl);
        mTvBattery = rootView.findViewById(R.id.id_tv_battery);
        
        //非 wy350sp 机型不显示电量
        ProductModel productModel = ProductModel.Holder.INSTANCE;
        // Battery text is shown only on the wy350sp model; every other model hides it, and
        // onResume repeats the same check.
        if(!productModel.isWy350Sp()){
            mTvBattery.setVisibility(View.GONE);
        }
        if (productModel.isWy100()) {
            // On wy100 both bubbles get listeners, while on other models only the third bubble
            // does. onResume runs after this method and replaces all of these listeners.
            mBubble3Iv.setOnClickListener(new ActivityClickListener3(this, 12));
            mBubble1Iv.setOnClickListener(new ViewClickDispatcher(this, 12));
        } else {
            mBubble3Iv.setOnClickListener(new ActionClickDispatcher(this, 13));
        }
        //pickup water
        mImgPickupWater1 = rootView.findViewById(R.id.id_img_pickup_water1);
        mImgPickupWater2 = rootView.findViewById(R.id.id_img_pickup_water2);
        //pickme
        mImgPickMeUpIv = rootView.findViewById(R.id.id_img_pick_me_up);
        mImgPickMeUpIv.setImageViewGestureListener(new PickMeUpGestureListener(this));
        
        // Temperature unit 0 picks the Celsius suffix and any other value picks the Fahrenheit
        // one. The number is shown as stored, with no conversion.
        if (WeatherUsedData.getInstance().getTempUnit() == 0) {
            mTvTemperature.setText(String.valueOf(WeatherUsedData.getInstance().getTemp()) + " ℃");
        } else {
            mTvTemperature.setText(String.valueOf(WeatherUsedData.getInstance().getTemp()) + " ℉");
        }
        //init the pool shape info
        if (productModel.isWy100()) {
            mTvAutoClean.setText(getString(R.string.bt_custom_button_clean_mode));
            mTvPoolRegion.setText(getString(R.string.tv_pool_shape_title));
            mTvPoolRegion.setVisibility(View.VISIBLE);
            //如果是wy100 不显示模拟拾水按钮
            mImgPickupWater1.setVisibility(View.GONE);
            mImgPickupWater2.setVisibility(View.GONE);
            //Pickme
            mImgPickMeUpIv.setVisibility(View.GONE);
        }
        return rootView;
    }
    
    
    @Override
    public void onPause() {
        super.onPause();
        // Stops the battery timer and drops any pending label refresh whenever the fragment leaves
        // the foreground.
        resetHandler();
    }
    
    
    @Override
    public void onResume() {
        super.onResume();
        int curMode = SettingsConfig.Holder.INSTANCE.cleanMode;
        if (mHandler == null) {
            mHandler = new CleanHandler();
        }
        
        // A fresh message and a zero counter mean each resume starts with ten one-second polls
        // before slowing down.
        if (mMsgTimer == null) {
            mMsgTimer = new Message();
            mMsgTimer.what = 100;
            mSendRunnableCount = 0;
        }
        // The first poll runs on the next pass of the message loop rather than after a delay.
        mHandler.sendMessage(mMsgTimer);
        //非 wy350sp 机型不显示电量
        ProductModel productModel = ProductModel.Holder.INSTANCE;
        if(!productModel.isWy350Sp()){
            //隐藏电量
            mTvBattery.setVisibility(View.GONE);
        }
        // These listener objects replace whatever onCreateView attached, so the click behaviour
        // after resume is decided here.
        if (productModel.isWy100()) {
            mBubble3Iv.setOnClickListener(new ModeSelectListener(this, 12));
            mBubble1Iv.setOnClickListener(new ActivityClickListener2(this, 12));
        } else {
            mBubble3Iv.setOnClickListener(new ActivityClickListener(this, 12));
        }
        //init the pool shape info
        if (productModel.isWy100()) {
            mTvAutoClean.setText(getString(R.string.bt_custom_button_clean_mode));
            mTvPoolRegion.setText(getString(R.string.tv_pool_shape_title));
            
            mTvPoolRegion.setVisibility(View.VISIBLE);
            //如果是wy100 不显示模拟拾水按钮
            mImgPickupWater1.setVisibility(View.GONE);
            mImgPickupWater2.setVisibility(View.GONE);
            //pickme
            mImgPickMeUpIv.setVisibility(View.GONE);
        }
    }
    
    
    @Override
    public void onStop() {
        super.onStop();
        resetHandler();
    }
    
    
    /**
     * Does nothing when there is no handler, so onPause and onStop can both call it. Removing
     * messages 100 and 200 before dropping the handler means no queued battery poll or label
     * refresh runs after pause or stop.
     */
    public final void resetHandler() {
        if (mHandler != null) {
            mHandler.removeMessages(100);
            mHandler.removeMessages(200);
            mHandler.removeCallbacks(null);
            mHandler = null;
            mSendRunnableCount = 0;
            mMsgTimer = null;
        }
    }
    
    
    /**
     * 切换自动清洁模式和电机暂停模式
     * <p>
     * 与handler一起，实现延时切换
     */
    public final void toggleCleanMode() {
        ProductModel productModel = ProductModel.Holder.INSTANCE;
        // Any of these three model strings turns the charging prompt on; nothing in this method
        // turns it off.
        if (productModel.model.equals("WY350SP")
            || productModel.model.equals("wy350sp")
            || productModel.model.equals("POWERS")) {
            //True:提示 False:不提示
            productModel.chargingPrompt = true;
        }
        
        // While the prompt is on and chargingState is non-zero, the method only shows a dialog and
        // returns, leaving the running mode and the label unchanged.
        if (productModel.chargingPrompt && SettingsConfig.Holder.INSTANCE.chargingState != 0) {
            PackageManager pm = getActivity().getPackageManager();
            String message = getActivity().getString(R.string.alert_charging_content);
            String title = getActivity().getString(R.string.alert_charging_title);
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton(R.string.alert_charging_yes, new NoOpDialogClickListener(this));
            builder.create().show();
            return;
        }
        
        SettingsConfig config = SettingsConfig.Holder.INSTANCE;
        // Toggles between mode 2 and mode 1. The device is told first, then the shared
        // SettingsConfig copy and the label follow.
        if (config.runningMode != 2) {
            BleDeviceController.SingletonHolder.INSTANCE.setRunningMode(2);
            config.runningMode = 2;
            mTvAutoClean.setText(R.string.tv_auto_clean);
        } else {
            BleDeviceController.SingletonHolder.INSTANCE.setRunningMode(1);
            config.runningMode = 1;
            mTvAutoClean.setText(R.string.tv_auto_cleaning);
        }
        
        // The label set above is provisional. 500 ms later message 200 rewrites it from
        // runningMode; for example, after switching to 2 it ends up as tv_auto_cleaning. With no
        // handler, when the fragment is not resumed, this refresh is skipped.
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage(200);
            if (null == msg) {
                msg = new Message();
                msg.what = 200;
            }
            mHandler.sendMessageDelayed(msg, 500);
        }
        
        Animation scaleAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.scale_normal2small);
        Animation scaleAnim2 = AnimationUtils.loadAnimation(getActivity(), R.anim.scale_small2big);
    }
    
    //启动清洁模式手动控制
    public final void openCleanModeSettings() {
        
        // The label is changed before the clean-mode activity starts, and that activity is
        // launched with the application context.
        mTvAutoClean.setText(getString(R.string.bt_custom_button_clean_mode));
        Intent intent = new Intent(getActivity().getApplicationContext(), ActivityCleanMode43312.class);
        startActivity(intent);
    }
    
    
    /**
     * Non-static inner class, so it can reach the fragment's views and counters. It is constructed
     * in onResume on the main thread, so handleMessage runs there and may update views.
     */
    public class CleanHandler extends Handler {
        
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    BleDeviceController.SingletonHolder.INSTANCE.queryBattery();
                    String battery = String.valueOf(SettingsConfig.Holder.INSTANCE.batteryLevel);
                    // A level of 0 shows a dash placeholder; any other level, e.g. 75, becomes "75
                    // %".
                    if (battery != null && battery.equals("0")) {
                        mTvBattery.setText("- %");
                    } else {
                        mTvBattery.setText(battery + " %");
                    }
                    mMsgTimer = mHandler.obtainMessage(100);
                    // Counts 0 through 9 give ten one-second ticks. After that, each tick waits 60
                    // s until resetHandler clears the counter.
                    if (mSendRunnableCount < 10) {
                        mHandler.sendMessageDelayed(mMsgTimer, 1000);
                        mSendRunnableCount++;
                    } else {
                        mHandler.sendMessageDelayed(mMsgTimer, 60 * 1000);
                    }
                    break;
                case 200:
                    // The null check guards against a refresh that arrives before the view is
                    // bound. runningMode 2 shows tv_auto_cleaning, and any other value shows
                    // tv_auto_clean.
                    if (mTvAutoClean != null) {
                        boolean curState = SettingsConfig.Holder.INSTANCE.runningMode == 2;
                        if (curState) {
                            mTvAutoClean.setText(R.string.tv_auto_cleaning);
                        } else {
                            mTvAutoClean.setText(R.string.tv_auto_clean);
                        }
                    }
                    break;
            }
        }
    }
}
