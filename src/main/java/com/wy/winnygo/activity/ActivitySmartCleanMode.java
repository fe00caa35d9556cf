package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;
import com.wy.winnygo.customView.TwistView;

import app.handlers.ClickDispatcher;
import app.handlers.SmartCleanAloneListener;
import app.handlers.SmartCleanAutoListener;
import ble.BleDeviceController;

/**
 * Smart or auto cleaning of the wy350sp, with a dial for the cleaning hours.
 */
public class ActivitySmartCleanMode extends AppCompatActivity {

    // 1 while the auto switch is on.
    public int autoMode;
    // The smart-clean value sent with dp 80: 0 off, 1 on, 2 on with auto.
    public int cleanMode;
    public BleDeviceController bleManager;
    public TwistView twistView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_clean_mode);
        setTitle(R.string.tv_smart_clean_title);
        ((TextView) findViewById(R.id.id_tv_title_bar_title)).setText(R.string.tv_smart_clean_title);
        findViewById(R.id.id_im_title_bar_back).setOnClickListener(new ClickDispatcher(this, 11));

        bleManager = BleDeviceController.SingletonHolder.INSTANCE;
        twistView = findViewById(R.id.id_twist_smart_clean_hours);
        ((CompoundButton) findViewById(R.id.id_sw_smart_clean_auto))
                .setOnCheckedChangeListener(new SmartCleanAutoListener(this));
        ((CompoundButton) findViewById(R.id.id_sw_smart_clean_alone))
                .setOnCheckedChangeListener(new SmartCleanAloneListener(this));
    }

    /**
     * The title bar's back button closes the screen.
     */
    public static void handleClick(ActivitySmartCleanMode activity, View view) {
        activity.finish();
    }
}
