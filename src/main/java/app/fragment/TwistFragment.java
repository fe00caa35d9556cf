/*
 * Shows two TwistViewHalf widgets whose progress follows SettingsConfig.delayTime and cleanTime,
 * refreshed every second by a TwistHandler on the main thread. onResume attaches a pick-me-up
 * gesture that calls setAutoBack(0x01), then creates the handler and posts its starting messages.
 * Message 300 reschedules itself, so the refresh continues until onPause or onStop calls
 * stopHandler.
 */
package app.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.wy.winnygo.R;
import com.wy.winnygo.activity.ImageViewWithGesture;
import com.wy.winnygo.customView.TwistViewHalf;

import app.device.ui.SettingsConfig;
import app.handlers.ActionClickListener2;
import ble.BleDeviceController;

/**
 * 自定义View TwistView页面
 */

public class TwistFragment extends Fragment {
    
    public TwistViewHalf mTwistView1;
    public TwistViewHalf mTwistView2;
    public TwistHandler mHandler;
    public Message mMsgPoll;
    public Message mMsgProgress;
    public TextView mTvAutoClean;
    public ImageViewWithGesture mImgPickMeUp;
    public ImageViewWithGesture.ImageViewGestureListener mGestureListener;
    
    
    
    public TwistFragment() {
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
        View rootView = inflater.inflate(R.layout.fragment_fragment22v1, container, false);
        mTvAutoClean = rootView.findViewById(R.id.id_tv_autoclean);
        mTvAutoClean.setOnClickListener(new ActionClickListener2(this, 13));
        mTwistView1 = rootView.findViewById(R.id.id_frag_twist_view_on_bubble3xl);
        mTwistView2 = rootView.findViewById(R.id.id_frag_twist_view_on_bubble2xl);
        // Both views start at zero until the first message 300 fills in the stored values.
        mTwistView2.setProgress(0);
        mTwistView1.setProgress(0);
        //Pick me
        mImgPickMeUp = rootView.findViewById(R.id.id_img_pick_me_up);
        
        return rootView;
    }
    
    
    @Override
    public void onPause() {
        super.onPause();
        stopHandler();
    }
    
    
    @Override
    public void onResume() {
        super.onResume();
        
        // The gesture listener is built once and reused; it is attached again on every resume.
        if (mGestureListener == null) {
            mGestureListener = new ImageViewWithGesture.ImageViewGestureListener() {
                @Override
                public void onGesture() {
                    BleDeviceController.SingletonHolder.INSTANCE.setAutoBack(0x01);
                }
            };
            mImgPickMeUp.setImageViewGestureListener(mGestureListener);
        } else {
            mImgPickMeUp.setImageViewGestureListener(mGestureListener);
        }
        
        if (mHandler == null) {
            mHandler = new TwistHandler();
        }
        // Messages are recreated only after stopHandler has nulled them, so a resume that follows
        // a pause posts fresh ones.
        if (mMsgPoll == null) {
            mMsgPoll = new Message();
            mMsgPoll.what = 100;
        }
        if (mMsgProgress == null) {
            mMsgProgress = new Message();
            mMsgProgress.what = 300;
        }
        mHandler.sendMessage(mMsgPoll);
        mHandler.sendMessage(mMsgProgress);
    }
    
    @Override
    public void onStop() {
        super.onStop();
        stopHandler();
    }
    
    
    /**
     * Does nothing without a handler, so onPause and onStop can both call it. Nulling the messages
     * makes the next onResume build new ones.
     */
    public final void stopHandler() {
        if (mHandler != null) {
            mHandler.removeMessages(100);
            mHandler.removeMessages(200);
            mHandler.removeMessages(300);
            mHandler.removeCallbacks(null);
            mHandler = null;
            mMsgPoll = null;
            mMsgProgress = null;
        }
    }
    
    
    /**
     * Inner class so it can reach the fragment's views. It is created in onResume on the main
     * thread, so it may update them.
     */
    public class TwistHandler extends Handler {
        
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 200:
                    if (mTvAutoClean != null) {
                        // runningMode 2 shows tv_auto_cleaning, and any other value shows
                        // tv_auto_clean.
                        boolean curState = SettingsConfig.Holder.INSTANCE.runningMode == 2;
                        if (curState) {
                            mTvAutoClean.setText(R.string.tv_auto_cleaning);
                        } else {
                            mTvAutoClean.setText(R.string.tv_auto_clean);
                        }
                    }
                    break;
                case 300:
                    // Progress is the stored value divided by 60 using integer division; for
                    // example, delayTime 150 gives 2, and any value under 60 gives 0.
                    if (mTwistView1 != null) {
                        mTwistView1.setProgress(SettingsConfig.Holder.INSTANCE.delayTime
                                                / 60);
                    }
                    if (mTwistView2 != null) {
                        mTwistView2.setProgress(SettingsConfig.Holder.INSTANCE
                            .cleanTime / 60);
                    }
                    // Re-posting keeps both views refreshing every second until stopHandler
                    // removes message 300.
                    mMsgProgress = mHandler.obtainMessage(300);
                    mHandler.sendMessageDelayed(mMsgProgress, 1000);
                    break;
            }
        }
    }
}
