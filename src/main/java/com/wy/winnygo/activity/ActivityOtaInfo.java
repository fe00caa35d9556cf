package com.wy.winnygo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.ProgressScreenBinding;
import app.handlers.ActivityClickDispatcher;
import app.handlers.NavigateClickListener;

/**
 * The robot's firmware update. VersionFragment hands on (extra "ota_info") whether the cloud has
 * announced an update; "update" (NavigateClickListener 8) then sends the robot the start
 * permission, or only shows a toast while no update is ready.
 */
public class ActivityOtaInfo extends AppCompatActivity {
    public boolean otaReady;
    public ProgressBar progressBar;
    // Not set: the progress bar runs without steps, since the robot reports no progress.
    public Handler handler;
    public Message otaMessage;
    public TextView statusText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProgressScreenBinding binding = ProgressScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.tv_ota_title);
        ((TextView) findViewById(R.id.id_tv_title_bar_title)).setText(R.string.tv_ota_title);
        // Without the extra, this defaults to false and the screen shows "not ready".
        otaReady = getIntent().getBooleanExtra("ota_info", false);
        progressBar = binding.progressBar;
        statusText = binding.statusLabel;
        // The text is set once and does not follow later announcements.
        statusText.setText(otaReady ? R.string.tv_ota_ready : R.string.tv_ota_not_ready);
        binding.updateButton.setOnClickListener(new NavigateClickListener(this, 8));
        binding.includeTitleBar.backButton.setOnClickListener(new ActivityClickDispatcher(this, 8));
    }

    public static void onViewClicked(ActivityOtaInfo activity, View view) {
        // Only the back button is handled here.
        if (view.getId() == R.id.id_im_title_bar_back) {
            activity.finish();
        }
    }
}
