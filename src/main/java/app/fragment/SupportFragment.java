/*
 * Builds the support screen: it shows a nickname or a default name and attaches a click handler to
 * each entry (login, bug report, FAQ, feedback, device search, user guide). The user counts as
 * logged in if any of three sources says so: the two DeviceCache flags or the "user_login"
 * preference. onCreateView takes the nickname from the "user_nick" preference, while onResume
 * takes it from DeviceCache, so after a resume the cache's value wins. The device search entry is
 * shown only when DeviceStatus reports classic Bluetooth as open.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.wy.winnygo.R;

import app.handlers.ActivityClickListener;
import app.handlers.ActivityClickListener2;
import app.handlers.ActivityClickListener3;
import app.handlers.ModeSelectListener;
import app.handlers.NavClickListener;
import app.handlers.SwitchClickListener;
import app.device.ui.DeviceStatus;
import app.device.ui.PrefsHelper;
import app.user.DeviceCache;

/**
 * 支持页面
 */
public class SupportFragment extends Fragment {

    /**
     * These views are assigned only in onCreateView and stay null until it runs, which is why
     * onResume checks userNickText before using it.
     */
    public TextView bugReportText, faqText, produceFeedbackText, userNickText,searchDeviceText, userGuideText;//遇到问题，FAQ，提供反馈。
    public ConstraintLayout startLoginLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_three, container, false);
        bugReportText = (TextView)view.findViewById(R.id.id_tv_bug_report);
        faqText = (TextView)view.findViewById(R.id.id_tv_faq);
        produceFeedbackText = (TextView)view.findViewById(R.id.id_tv_produce_feedback);
        userNickText = (TextView)view.findViewById(R.id.id_tv_user_nick);
        searchDeviceText = (TextView)view.findViewById(R.id.id_tv_seach_device);
        userGuideText = (TextView)view.findViewById(R.id.id_tv_user_guide);
        startLoginLayout = (ConstraintLayout) view.findViewById(R.id.id_view_start_login_activity);

        // Any one of the three checks is enough to show the stored nickname; at creation time the
        // name comes from the preference store, not from DeviceCache.
        if (DeviceCache.DeviceCacheHolder.instance.isLoggedIn() || DeviceCache.DeviceCacheHolder.instance.isLoggedInFlag() || PrefsHelper.Holder.INSTANCE.readBoolean("user_login") == true) {
            userNickText.setText(PrefsHelper.Holder.INSTANCE.readString("user_nick"));
        } else {
            // When no check passes, the default name is read from the hosting activity's
            // resources.
            userNickText.setText(getActivity().getResources().getText(R.string.tv_bug_user_name));
        }

        /****跳转到登录页面****/
        startLoginLayout.setOnClickListener(new SwitchClickListener(this, 13));
        /****跳转到bug页面****/
        bugReportText.setOnClickListener(new NavClickListener(this, 13));
        /****跳转到FAQ页面****/
        faqText.setOnClickListener(new ModeSelectListener(this, 14));
        /****跳转到提供反馈页面****/
        produceFeedbackText.setOnClickListener(new ActivityClickListener2(this,14));
        /****跳转到搜索设备页面****/
        searchDeviceText.setOnClickListener(new ActivityClickListener(this,14));
        //if条件判断，是否有要显示的时机
        if (DeviceStatus.Holder.INSTANCE.openClassicBluetooth == true) {
            // Visibility is decided once per view creation and is not rechecked in onResume, so a
            // change to openClassicBluetooth shows only after the view is rebuilt.
            searchDeviceText.setVisibility(View.VISIBLE);
        } else {
            searchDeviceText.setVisibility(View.GONE);
        }
        /****跳转到用户手册页面***/
        userGuideText.setOnClickListener(new ActivityClickListener3(this,14));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a created view, userNickText is still null and the refresh is skipped.
        if (userNickText != null) {
            if (DeviceCache.DeviceCacheHolder.instance.isLoggedIn() || DeviceCache.DeviceCacheHolder.instance.isLoggedInFlag() || PrefsHelper.Holder.INSTANCE.readBoolean("user_login") == true) {
                // Same three-way test as onCreateView, but the name here comes from
                // DeviceCache.getUserNick and overwrites the preference value shown at creation.
                userNickText.setText(DeviceCache.DeviceCacheHolder.instance.getUserNick());
            } else {
                userNickText.setText(getActivity().getResources().getText(R.string.tv_bug_user_name));
            }
        }
    }
}
