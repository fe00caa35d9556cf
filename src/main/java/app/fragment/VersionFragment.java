/*
 * Home page that names the current robot, flags firmware and app updates, and links the main
 * actions. The device name comes from the live BLE link when connected, else from DeviceCache,
 * with known model prefixes mapped to display names. refreshDeviceName does this and then calls
 * showVersion(false), which compares the installed version with AppUpdateInfo's server version to
 * show or hide the update notice. PollHandler repeats refreshDeviceName every 4000 ms from the
 * first view on. onPause clears pending polls, onResume refreshes at once and re-arms the poll,
 * and onDestroy drops the handler. As BleDeviceController's deviceListener, the page also
 * refreshes on device changes.
 */
package app.fragment;

import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.wy.winnygo.R;
import com.wy.winnygo.network.CloudClient;
import com.wy.winnygo.network.UserDeviceServiceImpl;

import java.time.ZoneId;
import java.util.Objects;

import ble.BleDeviceController;
import cache.AppUpdateInfo;
import app.user.DeviceCache;
import app.device.ui.PrefsHelper;
import app.device.ui.ProductModel;
import app.device.ui.SettingsConfig;
import app.handlers.ActionClickListener;
import app.handlers.ActionClickListener2;
import app.handlers.ActivityClickDispatcher;
import app.handlers.AltActionClickListener;
import app.handlers.ClickDispatcher;
import app.handlers.NavigateClickListener;
import app.listeners.ActionClickDispatcher;

public class VersionFragment extends Fragment implements BleDeviceController.DeviceListener {
    private static final String TAG_FRAGMENT = "FragmentOne_dev";
    /**
     * The what code of the poll message; PollHandler acts only on it, and the teardown and
     * hasMessages checks match on it.
     */
    private static final int MESSAGE_UPDATE_DEVICE_NAME = 300;
    /**
     * Prefixes of a BLE or cached device name before its first "-". Each is compared with equals,
     * so "WY350" and "WY350SP" don't collide when mapped to display names.
     */
    private static final String DEVICE_MODEL_NAME_PROFILE_WY450 = "WY450";
    private static final String DEVICE_MODEL_NAME_PROFILE_WY300 = "WY300";
    private static final String DEVICE_MODEL_NAME_PROFILE_WY350 = "WY350";
    private static final String DEVICE_MODEL_NAME_PROFILE_WY350SP = "WY350SP";
    private static final String DEVICE_MODEL_NAME_PROFILE_WY200 = "WY200";
    private static final String DEVICE_MODEL_NAME_PROFILE_WY100 = "WY100";

    //控件
    public TextView resetWifiText;
    public TextView runningModeText;
    public TextView deviceListText;
    public TextView otaUpgradeText;
    public TextView customButtonText;

    public ConstraintLayout deviceSelectLayout;
    public TextView deviceNameText;
    public TextView appUpdateNoticeText;
    public ImageView otaInfoIcon;

    /**
     * Last poll message handed to pollHandler; onPause and onDestroy null it.
     */
    public Message pollMessage;
    /**
     * Created in the first onCreateView and kept through onPause so onResume can post on it again;
     * only onDestroy drops it.
     */
    public PollHandler pollHandler;

    public LinearLayout otaLayout;

    public boolean notified = false;

    /**
     * The firmware-update notice handed to ActivityOtaInfo (extra "ota_info"): true once the cloud
     * has announced an update (SettingsConfig.otaUpdateAvailable); refreshDeviceName renews it.
     */
    public boolean otaInfo;

    /**
     * showVersion under the name the "check version" button uses.
     */
    public final void checkVersion(boolean alertTrue) {
        showVersion(alertTrue);
    }

    /**
     * The controller reports a scan or link change, possibly off the main thread: the device
     * name is refreshed on the UI thread.
     */
    @Override
    public void onDeviceChanged() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(this::refreshDeviceName);
        }
    }

    /**
     * Builds the version dialog in both modes but shows it only when alertTrue is set. With false
     * it just sets appUpdateNoticeText's visibility, which is how each poll keeps the notice
     * current.
     */
    public final void showVersion(boolean alertTrue) {
        PackageManager packageManager = getActivity().getPackageManager();
        String versionName = "";
        // Captured here for the Yes handler, which picks the download target by zone.
        ZoneId zoneId = ZoneId.systemDefault();
        try {
            PackageInfo info = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Non-cancelable: back presses and outside taps don't close the dialog, only its buttons
        // do.
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.alert_current_version));
        boolean checkResult = false;
        Log.d(TAG_FRAGMENT, "showVersion: ");
        //版本号判断
        if ((versionName != null) && !TextUtils.isEmpty(versionName)) {
            String serverVersion = AppUpdateInfo.Holder.INSTANCE.serverVersion;
            if ((serverVersion != null) && !TextUtils.isEmpty(serverVersion)) {
                //账号已经登录
                if (PrefsHelper.Holder.INSTANCE.readBoolean("user_login")) {
                    //获取服务器版本号
                    String[] serverParts = serverVersion.split("\\.");
                    //获取当前版本号
                    String[] currentParts = versionName.split("\\.");
                    // Compared part by part from the left, as numbers: "1.2.10" is older than
                    // "1.3.1". The first part that differs decides.
                    for (int i = 0; i < Math.max(serverParts.length, currentParts.length); i++) {
                        int serverVersionInt = versionPart(serverParts, i);
                        int currentSoftVersionInt = versionPart(currentParts, i);
                        if (serverVersionInt > currentSoftVersionInt) {
                            checkResult = true;
                        }
                        // Equal parts move on to the next one. For server "2.0" against installed
                        // "2.0.1", parts 2=2 and 0=0 match, then the missing server part counts as
                        // 0 against 1; they differ without the server being greater, so
                        // checkResult stays false.
                        if (serverVersionInt != currentSoftVersionInt) {
                            break;
                        }
                    }
                    Log.d(TAG_FRAGMENT, "checkVersionByApi: result " + checkResult);
                }
            }
        }
        boolean googlePlayEnable = false;
        // The Play services check runs on every call, even when alertTrue is false; only the Yes
        // button uses its result.
        int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getActivity());
        // 0 means Google Play services are available
        if (result == ConnectionResult.SUCCESS) {
            googlePlayEnable = true;
        }
        if (checkResult) {
            builder.setMessage(getString(R.string.alert_version_start) +
                    versionName + getString(R.string.alert_version_end) + AppUpdateInfo.Holder.INSTANCE.serverVersion);
            // Copied to an effectively final local so the anonymous listener can capture it.
            boolean finalGooglePlayEnable = googlePlayEnable;
            builder.setPositiveButton(R.string.alert_dialog_yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri uri;
                    // With the system zone exactly "Asia/Shanghai", the server URL opens only if
                    // it is set and Play services are missing; otherwise the Play listing opens.
                    // Any other zone, such as "Asia/Hong_Kong", opens the vendor site. For
                    // example, the Shanghai zone with a URL set and Play available gives the Play
                    // listing.
                    if ((zoneId != null) && zoneId.toString().equals("Asia/Shanghai")) {
                        String url = AppUpdateInfo.Holder.INSTANCE.serverUrl;
                        if ((url != null) && !TextUtils.isEmpty(url)) {
                            if (!finalGooglePlayEnable) {
                                //跳转到中国的网址下载apk
                                uri = Uri.parse(url);
                            } else {
                                //跳转到googl play商店中下载
                                uri = Uri.parse("https://play.google.com/store/apps/details?id=com.wy.winnygo");
                            }
                        } else {
                            uri = Uri.parse("https://play.google.com/store/apps/details?id=com.wy.winnygo");
                        }
                    } else {
                        //跳转到其他按地区的服务
                        uri = Uri.parse("https://www.vendor.example/");
                    }
                    intent.setData(uri);
                    startActivity(intent);
                }
            });

            // No only lets the dialog close, since AlertDialog buttons dismiss it after running
            // their handler.
            builder.setNegativeButton(R.string.alert_dialog_no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //完成
                }
            });

        } else {
            // With no newer version, or no comparison made, the message is start text, installed
            // version and mid text, with one OK button.
            builder.setMessage(getString(R.string.alert_version_start) +
                    versionName + getString(R.string.alert_version_mid));
            builder.setPositiveButton(R.string.alert_dialog_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
        }
        if (alertTrue) {
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } else {
            // The notice shows only when a newer version was found; otherwise it is set to GONE.
            if ((appUpdateNoticeText != null) && checkResult) {
                appUpdateNoticeText.setVisibility(TextView.VISIBLE);
            } else {
                appUpdateNoticeText.setVisibility(TextView.GONE);
            }
        }
    }

    /**
     * Part i of a dotted version as a number: its leading digits, so "0-beta" counts as 0; a part
     * past the end counts as 0 too.
     */
    private static int versionPart(String[] parts, int i) {
        // For example, "12rc3" loses "rc3", and "0"+"12" parses as 12, while an empty part becomes
        // "0" and parses as 0. The prefixed "0" keeps parseInt from failing on a part with no
        // leading digit, but a digit run too long for an int still throws NumberFormatException.
        return i < parts.length ? Integer.parseInt("0" + parts[i].replaceFirst("\\D.*", "")) : 0;
    }

    /**
     * Called by each poll tick, by onResume and by onDeviceChanged. It ends in showVersion(false),
     * so every call also reruns the version comparison and the Play services check.
     */
    public final void refreshDeviceName() {
        otaInfo = SettingsConfig.Holder.INSTANCE.otaUpdateAvailable;
        BleDeviceController bleDeviceController = BleDeviceController.SingletonHolder.INSTANCE;
        // While connected, the name comes from the live link: "WY350SP-1234" gives prefix
        // "WY350SP" and shows "WYBOT M1-UlTRA". An unknown prefix shows as it stands, and a
        // missing device or name leaves "WYBOT".
        if (bleDeviceController.isConnected()) {
            String bleNameRealData = "WYBOT";
            BluetoothDevice bleDevice = bleDeviceController.bleConnection.device;
            if (bleDevice != null) {
                String bleName = bleDevice.getName();
                if (bleName != null) {
                    // Splitting with limit 2 keeps everything before the first "-"; a name without
                    // "-" is taken whole.
                    String deviceModelProfile = bleName.split("-", 2)[0];
                    if (deviceModelProfile.equals(DEVICE_MODEL_NAME_PROFILE_WY450)) {
                        bleNameRealData = "WYBOT L1";
                    } else if (deviceModelProfile.equals(DEVICE_MODEL_NAME_PROFILE_WY300)) {
                        bleNameRealData = "WYBOT M1C";
                    } else if (deviceModelProfile.equals(DEVICE_MODEL_NAME_PROFILE_WY350)) {
                        bleNameRealData = "WYBOT M1";
                    } else if (deviceModelProfile.equals(DEVICE_MODEL_NAME_PROFILE_WY350SP)) {
                        bleNameRealData = "WYBOT M1-UlTRA";
                    } else if (deviceModelProfile.equals(DEVICE_MODEL_NAME_PROFILE_WY200)) {
                        bleNameRealData = "WYBOT S1";
                    } else if (deviceModelProfile.equals(DEVICE_MODEL_NAME_PROFILE_WY100)) {
                        bleNameRealData = "Osprey 700 Pro/Max";
                    } else {
                        bleNameRealData = deviceModelProfile;
                    }
                }
            }
            //蓝牙连接状态使用蓝牙设备名称
            deviceNameText.setText(bleNameRealData);
        } else {
            //查询本地是否已经绑定设备
            DeviceCache deviceCache = DeviceCache.DeviceCacheHolder.instance;
            // Either the hasDevices flag or a cached MQTT device counts as a bound device; its
            // name goes through the same prefix mapping.
            if (deviceCache.hasDevices || deviceCache.hasCachedMqttDevice()) {
                String deviceModelProfile = deviceCache.getDeviceName();
                String bleNameRealData = "WYBOT";
                if (deviceModelProfile.equals(DEVICE_MODEL_NAME_PROFILE_WY450)) {
                    bleNameRealData = "WYBOT L1";
                } else if (deviceModelProfile.equals(DEVICE_MODEL_NAME_PROFILE_WY300)) {
                    bleNameRealData = "WYBOT M1C";
                } else if (deviceModelProfile.equals(DEVICE_MODEL_NAME_PROFILE_WY350)) {
                    bleNameRealData = "WYBOT M1";
                } else if (deviceModelProfile.equals(DEVICE_MODEL_NAME_PROFILE_WY350SP)) {
                    bleNameRealData = "WYBOT M1-UlTRA";
                } else if (deviceModelProfile.equals(DEVICE_MODEL_NAME_PROFILE_WY200)) {
                    bleNameRealData = "WYBOT S1";
                } else if (deviceModelProfile.equals(DEVICE_MODEL_NAME_PROFILE_WY100)) {
                    bleNameRealData = "Osprey 700 Pro/Max";
                } else {
                    bleNameRealData = deviceModelProfile;
                }
                deviceNameText.setText(bleNameRealData);
            } else {
                // With no bound device this shows tv_device_equipment_name, while onCreateView's
                // first pass shows tv_user_manager_no_device, so the text can change on the first
                // poll tick.
                deviceNameText.setText(getActivity().getResources().getText(R.string.tv_device_equipment_name));
            }
            // The OTA icon is updated only while disconnected; when connected it keeps its last
            // visibility.
            boolean result = SettingsConfig.Holder.INSTANCE.otaUpdateAvailable;
            if (result) {
                otaInfoIcon.setVisibility(ImageView.VISIBLE);
            } else {
                otaInfoIcon.setVisibility(ImageView.INVISIBLE);
            }
        }
        showVersion(false);
    }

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
        View mainView = inflater.inflate(R.layout.fragment_one, container, false);
        // The null check covers the whole setup; with a null view nothing is bound and no poll
        // starts.
        if (mainView != null) {
            deviceSelectLayout = (ConstraintLayout) mainView.findViewById(R.id.id_layout_select_device);
            resetWifiText = (TextView) mainView.findViewById(R.id.id_tv_reset_wifi);
            ProductModel productModel = ProductModel.Holder.INSTANCE;
            // For that product the reset-Wi-Fi entry is relabelled with bt_search_device, and its
            // click listener stays the same.
            if (productModel.isWy3052p()) {
                resetWifiText.setText(R.string.bt_search_device);
            }
            runningModeText = (TextView) mainView.findViewById(R.id.id_tv_set_running_mode);
            deviceListText = (TextView) mainView.findViewById(R.id.id_tv_get_device_list);
            otaUpgradeText = (TextView) mainView.findViewById(R.id.id_tv_ota_upgrade);
            customButtonText = (TextView) mainView.findViewById(R.id.id_tv_custom_button);
            appUpdateNoticeText = (TextView) mainView.findViewById(R.id.id_tv_app_update_notice);
            deviceNameText = (TextView) mainView.findViewById(R.id.id_tv_fragone_device_name);
            otaInfoIcon = (ImageView) mainView.findViewById(R.id.id_iv_ota_info);
            otaLayout = (LinearLayout) mainView.findViewById(R.id.id_layout_ota);
            // First fill of the device name, by the same rules as refreshDeviceName but without
            // the OTA icon or the version check.
            BleDeviceController bleDeviceController = BleDeviceController.SingletonHolder.INSTANCE;
            if (bleDeviceController.isConnected()) {
                String bleNameRealData = "WYBOT";
                BluetoothDevice bleDevice = bleDeviceController.bleConnection.device;
                if (bleDevice != null) {
                    String bleName = bleDevice.getName();
                    if (bleName != null) {
                        String deviceModelProfile = bleName.split("-", 2)[0];
                        if (deviceModelProfile.equals(DEVICE_MODEL_NAME_PROFILE_WY450)) {
                            bleNameRealData = "WYBOT L1";
                        } else if (deviceModelProfile.equals(DEVICE_MODEL_NAME_PROFILE_WY300)) {
                            bleNameRealData = "WYBOT M1C";
                        } else if (deviceModelProfile.equals(DEVICE_MODEL_NAME_PROFILE_WY350)) {
                            bleNameRealData = "WYBOT M1";
                        } else if (deviceModelProfile.equals(DEVICE_MODEL_NAME_PROFILE_WY350SP)) {
                            bleNameRealData = "WYBOT M1-UlTRA";
                        } else if (deviceModelProfile.equals(DEVICE_MODEL_NAME_PROFILE_WY200)) {
                            bleNameRealData = "WYBOT S1";
                        } else if (deviceModelProfile.equals(DEVICE_MODEL_NAME_PROFILE_WY100)) {
                            bleNameRealData = "Osprey 700 Pro/Max";
                        } else {
                            bleNameRealData = deviceModelProfile;
                        }
                    }
                }
                deviceNameText.setText(bleNameRealData);
            } else {
                //查询本地是否已经绑定设备
                DeviceCache deviceCache = DeviceCache.DeviceCacheHolder.instance;
                if (deviceCache.hasDevices || deviceCache.hasCachedMqttDevice()) {
                    String deviceModelProfile = deviceCache.getDeviceName();
                    String bleNameRealData = "WYBOT";
                    if (deviceModelProfile.equals(DEVICE_MODEL_NAME_PROFILE_WY450)) {
                        bleNameRealData = "WYBOT L1";
                    } else if (deviceModelProfile.equals(DEVICE_MODEL_NAME_PROFILE_WY300)) {
                        bleNameRealData = "WYBOT M1C";
                    } else if (deviceModelProfile.equals(DEVICE_MODEL_NAME_PROFILE_WY350)) {
                        bleNameRealData = "WYBOT M1";
                    } else if (deviceModelProfile.equals(DEVICE_MODEL_NAME_PROFILE_WY350SP)) {
                        bleNameRealData = "WYBOT M1-UlTRA";
                    } else if (deviceModelProfile.equals(DEVICE_MODEL_NAME_PROFILE_WY200)) {
                        bleNameRealData = "WYBOT S1";
                    } else if (deviceModelProfile.equals(DEVICE_MODEL_NAME_PROFILE_WY100)) {
                        bleNameRealData = "Osprey 700 Pro/Max";
                    } else {
                        bleNameRealData = deviceModelProfile;
                    }
                    deviceNameText.setText(bleNameRealData);
                } else {
                    deviceNameText.setText(getActivity().getResources().getText(R.string.tv_user_manager_no_device));
                }
            }
            //选择设备界面按钮点击事件
            deviceSelectLayout.setOnClickListener(new ActionClickDispatcher(this, 14));
            //重新连接网络
            resetWifiText.setOnClickListener(new ActionClickListener(this, 14));
            //设置泳池运行模式
            runningModeText.setOnClickListener(new AltActionClickListener(this, 14));
            //获取设备列表
            deviceListText.setOnClickListener(new ClickDispatcher(this, 14));
            customButtonText.setOnClickListener(new ActivityClickDispatcher(this, 14));
            //ota版本升级
            otaUpgradeText.setOnClickListener(new NavigateClickListener(this, 14));
            //ota
            otaLayout.setOnClickListener(new ActionClickListener2(this, 14));
            //注册设备监听
            bleDeviceController.deviceListener = this;
            //更新ui轮询
            if (pollHandler == null) {
                pollHandler = new PollHandler();
            }
            // A new Message when none is held, as on the first view or after onPause nulled it;
            // otherwise one is obtained from the handler's pool.
            if (pollMessage == null) {
                pollMessage = new Message();
                pollMessage.what = MESSAGE_UPDATE_DEVICE_NAME;
            } else {
                pollMessage = pollHandler.obtainMessage(MESSAGE_UPDATE_DEVICE_NAME);
            }
            //发送检查消息
            pollHandler.sendMessage(pollMessage);
            //刷新版本检查
            Objects.requireNonNull(CloudClient.CloudClientHolder.instance);
            //获取是否需要app 升级
            Log.d(TAG_FRAGMENT, "initWidget: get app info");
            UserDeviceServiceImpl.getInstance().getAppUpdateInfo();
        }

        return mainView;
    }

    /**
     * Final teardown: every queued message and callback is removed and the handler is dropped, so
     * no tick outlives the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pollHandler != null) {
            pollHandler.removeMessages(MESSAGE_UPDATE_DEVICE_NAME);
            pollHandler.removeCallbacksAndMessages(null);
            pollHandler = null;
            pollMessage = null;
        }
    }

    @Override
    public void onPause() {
        // Pending polls are cleared but pollHandler is kept, so onResume can post on it again;
        // until then the page is not refreshed.
        super.onPause();
        if (pollHandler != null) {
            pollHandler.removeMessages(MESSAGE_UPDATE_DEVICE_NAME);
            pollHandler.removeCallbacksAndMessages(null);
            pollMessage = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes at once so the page is current on return; the next tick then follows after
        // 4000 ms.
        refreshDeviceName();
        // Then the poll runs again, unless the view's first one is still on its way.
        if (pollHandler != null && !pollHandler.hasMessages(MESSAGE_UPDATE_DEVICE_NAME)) {
            pollMessage = pollHandler.obtainMessage(MESSAGE_UPDATE_DEVICE_NAME);
            pollHandler.sendMessageDelayed(pollMessage, 4000);
        }
    }

    /**
     * Ignores any what code other than MESSAGE_UPDATE_DEVICE_NAME. Each tick refreshes and posts
     * the next through the fragment's pollHandler field, so removing the queued message stops the
     * chain.
     */
    public class PollHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MESSAGE_UPDATE_DEVICE_NAME) {
                refreshDeviceName();
                //重新创建消息
                pollMessage = pollHandler.obtainMessage(MESSAGE_UPDATE_DEVICE_NAME);
                pollHandler.sendMessageDelayed(pollMessage, 4000);
            }
        }

    }
}
