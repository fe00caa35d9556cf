/*
 * Shows the signed-in account's nick and mail and the bound robot's name, all read once in
 * onCreate from the DeviceCache singleton. The texts are not re-read, so a change made elsewhere
 * shows only when the screen is opened again. The back button and the logout, unbind and delete
 * views each get a handler object built with this screen and 11.
 */
package com.wy.winnygo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.wy.winnygo.R;

import app.binding.TextPanelBinding;
import app.handlers.ActionClickListener2;
import app.handlers.ActivityClickDispatcher;
import app.handlers.NavigateClickListener;
import app.handlers.SwitchClickListener;
import app.user.DeviceCache;

/**
 * Account page: the nick, mail and bound robot; sign out, remove the robot, delete the account.
 */
public class ActivityUserManagement extends AppCompatActivity {
    public TextView nickText;
    public TextView mailText;
    public TextView noDeviceText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextPanelBinding binding = TextPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        nickText = binding.nickText;
        mailText = binding.mailText;
        noDeviceText = binding.noDeviceText;
        ((TextView) findViewById(R.id.id_tv_title_bar_title)).setText(R.string.tv_user_manager_title);
        findViewById(R.id.id_tv_title_bar_edit).setVisibility(View.GONE);

        DeviceCache cache = DeviceCache.DeviceCacheHolder.instance;
        nickText.setText(cache.getUserNick());
        mailText.setText(cache.getUserMail());
        String deviceName = cache.getDeviceName();
        // TextUtils.isEmpty is true for both null and "", so either one shows the no-device text
        // instead of a blank.
        noDeviceText.setText(TextUtils.isEmpty(deviceName) ? getString(R.string.tv_user_manager_no_device) : deviceName);

        binding.includeTitle.backButton.setOnClickListener(new ActivityClickDispatcher(this, 11));
        findViewById(R.id.id_bt_user_manager_logout).setOnClickListener(new NavigateClickListener(this, 11));
        findViewById(R.id.id_tv_user_manager_unbind).setOnClickListener(new ActionClickListener2(this, 11));
        findViewById(R.id.id_tv_user_manager_delete).setOnClickListener(new SwitchClickListener(this, 11));
    }

    public static void onViewClicked(ActivityUserManagement activity, View view) {
        // Only the back button's id closes the screen; any other view passed here is ignored.
        if (view.getId() == R.id.id_im_title_bar_back) {
            activity.finish();
        }
    }
}
