/*
 * Shows the robot's last reported running mode as a radio choice, then hands later changes of the
 * choice to RunningModeCheckListener.
 */
package com.wy.winnygo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.RadioGroupBinding;
import app.device.ui.SettingsConfig;
import app.handlers.ActivityClickListener3;
import app.handlers.RunningModeCheckListener;

/**
 * Puts the robot into self-check or standby.
 */
public class ActivityRunningMode extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RadioGroupBinding binding = RadioGroupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.tv_set_running_mode);
        ((TextView) findViewById(R.id.id_tv_title_bar_title)).setText(R.string.tv_set_running_mode);
        findViewById(R.id.id_tv_title_bar_edit).setVisibility(View.GONE);
        findViewById(R.id.id_im_title_bar_back).setOnClickListener(new ActivityClickListener3(this, 8));
        // The mode the robot last reported is shown checked, before the listener sends anything.
        int runningMode = SettingsConfig.getInstance().runningMode;
        // A stored 2 checks self-check and a 1 checks standby; any other value leaves both buttons
        // unchecked.
        if (runningMode == 2) {
            binding.radioGroup.check(R.id.id_radio_button_running_mode_self_check);
        } else if (runningMode == 1) {
            binding.radioGroup.check(R.id.id_radio_button_running_mode_standby);
        }
        // RadioGroup.check would fire a listener that was already set, so the listener is attached
        // only after the initial check.
        binding.radioGroup.setOnCheckedChangeListener(new RunningModeCheckListener(this));
    }

    /**
     * The title bar's back button closes the screen.
     */
    public static void handleClick(ActivityRunningMode activity, View view) {
        // The view is ignored, so every call closes the screen.
        activity.finish();
    }
}
