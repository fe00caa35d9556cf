/*
 * Singleton that sends the signed-in user's device and account requests through a Retrofit
 * DeviceApi and writes the results into the shared DeviceCache, AppUpdateInfo and preference
 * singletons. Each request method reads the user token and other state from DeviceCache, builds a
 * parameter map and enqueues one asynchronous call. The method returns at once, and all cache
 * updates happen later in the Retrofit callbacks. When a method's guard check fails, no request is
 * sent and no callback runs. getUserDeviceList fills the cached device list and the current
 * device, then starts a cloud session.
 */
package com.wy.winnygo.network;

import android.text.TextUtils;
import android.util.Log;

import cache.AppUpdateInfo;
import app.user.CachedDevice;
import app.user.DeviceCache;

import com.wy.winnygo.bean.AppUpdateBean;
import com.wy.winnygo.bean.DeleteDeviceBean;
import com.wy.winnygo.bean.DeviceBindBean;
import com.wy.winnygo.bean.DeviceListIBean;
import com.wy.winnygo.bean.UserFeedbackBean;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;

import app.net.DeviceApi;
import app.net.RetrofitHolder;

import app.device.ui.PrefsHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import util.TextBuilder;

public class UserDeviceServiceImpl {
    private static final String APP_APP = "app";
    private static final String APP_IOT = "iot";
    private static final String APP_LED = "led";
    private static final String APP_POWER = "power";
    private static final String APP_ROBOT = "robot";
    private static final String BLE_NAME = "bleName";
    private static final String CATEGORY = "category";
    private static final String DESCRIPTION = "description";
    private static final String DEVICE_ID = "deviceId";
    private static final String DEVICE_NAME = "deviceName";
    private static final String DEVICE_TYPE = "deviceType";
    private static final String PIC_URL = "picUrl";
    private static final String TAG = "UseDevSerIpl_xxl";
    private static final String TIME_ZONE = "timeZone";
    private static final String USER_MAIL = "email";
    private static final String USER_NAME = "name";
    /**
     * Built once, when the singleton is created, from the shared RetrofitHolder.retrofit, so that
     * Retrofit instance has to exist before the first getInstance call.
     */
    private DeviceApi mService = RetrofitHolder.retrofit.create(DeviceApi.class);

    /**
     * Holder idiom: the JVM initializes this nested class, and so creates the single instance, on
     * the first getInstance call. Class initialization runs only once, even with concurrent
     * callers.
     */
    public static class InstanceHolder {
        public static UserDeviceServiceImpl instance = new UserDeviceServiceImpl();
    }

    public static UserDeviceServiceImpl getInstance() {
        return InstanceHolder.instance;
    }

    public void bindDevice() {
        // The header value is the word token, a space and the cached user token, e.g. token
        // abc123. TextBuilder returns a StringBuilder, so a null user token becomes the text null
        // rather than an exception.
        String token = TextBuilder.newBuilder("token ").append(DeviceCache.DeviceCacheHolder.instance.getUserToken()).toString();
        String deviceId = DeviceCache.DeviceCacheHolder.instance.getDeviceId();
        String deviceName = DeviceCache.DeviceCacheHolder.instance.getDeviceName();
        String deviceType = DeviceCache.DeviceCacheHolder.instance.productModel;
        String fullBleName = DeviceCache.DeviceCacheHolder.instance.bleDeviceName;
        // Only the part after the first '-' of the BLE name is sent
        String bleName = "";
        if (fullBleName != null) {
            // A limit of 2 splits at the first dash only and keeps later dashes, e.g. WY-X1-ab
            // gives X1-ab. A name with no dash yields one piece, and a null name skips this step;
            // either way bleName stays empty.
            String[] split = fullBleName.split("-", 2);
            if (split.length >= 2) {
                bleName = split[1];
            }
        }
        HashMap params = new HashMap();
        params.put("deviceId", deviceId);
        params.put("deviceName", deviceName);
        params.put("deviceType", deviceType);
        // ZoneId.toString gives the device's region ID, such as Europe/Paris, or an offset like
        // +02:00 for fixed-offset zones.
        params.put("timeZone", ZoneId.systemDefault().toString());
        params.put("bleName", bleName);
        Log.d(TAG, "bindDevice:  deviceId: " + deviceId + " deviceName: " + deviceName + " deviceType: " + deviceType + " bleName: " + bleName);
        // When this check fails, the method returns without sending a request, so no callback ever
        // runs.
        if (this.mService != null && token != null && !TextUtils.isEmpty(token)) {
            this.mService.bindDevice(params, token).enqueue(new Callback<DeviceBindBean>() {
                @Override
                public void onFailure(Call<DeviceBindBean> call, Throwable t) {
                    Log.d(UserDeviceServiceImpl.TAG, "onFailure: " + t.toString());
                }

                @Override
                public void onResponse(Call<DeviceBindBean> call, Response<DeviceBindBean> response) {
                    if (response.isSuccessful()) {
                        // A successful bind takes the server's metadata as given: its device name
                        // overwrites the cached one and the bound flag is set. A CachedDevice with
                        // the returned id, name and BLE name is then appended, and the list is
                        // created when DeviceCache had none.
                        Log.d(UserDeviceServiceImpl.TAG, "bind device successful onResponse: " + response.body().toString());
                        DeviceBindBean body = response.body();
                        DeviceCache deviceCache = DeviceCache.DeviceCacheHolder.instance;
                        deviceCache.setDeviceName(body.getMetadata().getDeviceName());
                        deviceCache.setDeviceBound(true);
                        CachedDevice cachedDevice = new CachedDevice();
                        cachedDevice.id = body.getMetadata().getDeviceId();
                        cachedDevice.name = body.getMetadata().getDeviceName();
                        cachedDevice.bleName = body.getMetadata().getBleName();
                        ArrayList<CachedDevice> devices = deviceCache.deviceList;
                        if (devices != null) {
                            devices.add(cachedDevice);
                        } else {
                            ArrayList<CachedDevice> newDevices = new ArrayList<>();
                            newDevices.add(cachedDevice);
                            deviceCache.deviceList = newDevices;
                        }
                    } else {
                        // Only an HTTP error response clears the stored device_bind preference; a
                        // transport failure in onFailure just logs and leaves it unchanged.
                        PrefsHelper.Holder.INSTANCE.writeBoolean("device_bind", false);
                        Log.d(UserDeviceServiceImpl.TAG, "bind device failed onResponse: " + response.errorBody().toString());
                        Log.d(UserDeviceServiceImpl.TAG, "onResponse: msg： " + response.message() + " code: " + response.code());
                    }
                }
            });
        }
    }

    /**
     * Deletes the device with the given id, and sends nothing for a null or empty id. Success
     * clears only the bound flag in DeviceCache; the cached device list, current id and current
     * name stay as they were.
     */
    public void deleteDevice(String deviceId) {
        String token = TextBuilder.newBuilder("token ").append(DeviceCache.DeviceCacheHolder.instance.getUserToken()).toString();
        HashMap params = new HashMap();
        params.put("deviceId", deviceId);
        if (this.mService != null && token != null && !TextUtils.isEmpty(token) && deviceId != null && !TextUtils.isEmpty(deviceId)) {
            this.mService.deleteDevice(deviceId, token).enqueue(new Callback<DeleteDeviceBean>() {
                @Override
                public void onFailure(Call<DeleteDeviceBean> call, Throwable t) {
                    Log.d(UserDeviceServiceImpl.TAG, "delete device onFailure: " + t.toString() + "msg: " + t.getMessage() + " reason: " + t.getCause());
                }

                @Override
                public void onResponse(Call<DeleteDeviceBean> call, Response<DeleteDeviceBean> response) {
                    if (response.isSuccessful()) {
                        Log.d(UserDeviceServiceImpl.TAG, "delete device list successful onResponse: " + response.body().toString());
                        DeleteDeviceBean body = response.body();
                        DeviceCache deviceCache = DeviceCache.DeviceCacheHolder.instance;
                        deviceCache.setDeviceBound(false);
                        return;
                    }
                    Log.d(UserDeviceServiceImpl.TAG, "delete device failed onResponse: " + response.errorBody().toString());
                    Log.d(UserDeviceServiceImpl.TAG, "onResponse: msg： " + response.message() + " code: " + response.code());
                }
            });
        }
    }

    /**
     * Sends the same request as deleteDevice(String) but for the current cached device id. Here
     * success only logs, so the bound flag and every DeviceCache field keep their values.
     */
    public void deleteDevice() {
        String token = TextBuilder.newBuilder("token ").append(DeviceCache.DeviceCacheHolder.instance.getUserToken()).toString();
        String deviceId = DeviceCache.DeviceCacheHolder.instance.getDeviceId();
        HashMap params = new HashMap();
        params.put("deviceId", deviceId);
        if (this.mService != null && token != null && !TextUtils.isEmpty(token) && deviceId != null && !TextUtils.isEmpty(deviceId)) {
            this.mService.deleteDevice(deviceId, token).enqueue(new Callback<DeleteDeviceBean>() {
                @Override
                public void onFailure(Call<DeleteDeviceBean> call, Throwable t) {
                    Log.d(UserDeviceServiceImpl.TAG, "delete device onFailure: " + t.toString() + "msg: " + t.getMessage() + " reason: " + t.getCause());
                }

                @Override
                public void onResponse(Call<DeleteDeviceBean> call, Response<DeleteDeviceBean> response) {
                    if (response.isSuccessful()) {
                        Log.d(UserDeviceServiceImpl.TAG, "delete device list successful onResponse: " + response.body().toString());
                        DeleteDeviceBean body = response.body();
                    } else {
                        Log.d(UserDeviceServiceImpl.TAG, "delete device failed onResponse: " + response.errorBody().toString());
                        Log.d(UserDeviceServiceImpl.TAG, "onResponse: msg： " + response.message() + " code: " + response.code());
                    }
                }
            });
        }
    }

    /**
     * Asks the server for Android app release info through DeviceApi.releaseDevice with
     * app=Android. On success, the first metadata entry supplies serverVersion and serverUrl in
     * AppUpdateInfo. An empty list returns early and keeps whatever values were stored before.
     */
    public void getAppUpdateInfo() {
        String token = TextBuilder.newBuilder("token ").append(DeviceCache.DeviceCacheHolder.instance.getUserToken()).toString();
        HashMap params = new HashMap();
        params.put("app", "Android");
        if (this.mService != null && token != null && !TextUtils.isEmpty(token)) {
            Log.d(TAG, "getAppUpdateInfo:  start");
            this.mService.releaseDevice(params, token).enqueue(new Callback<AppUpdateBean>() {
                @Override
                public void onFailure(Call<AppUpdateBean> call, Throwable t) {
                    Log.d(UserDeviceServiceImpl.TAG, "getAppUpdateInfo onFailure: " + t.toString());
                }

                @Override
                public void onResponse(Call<AppUpdateBean> call, Response<AppUpdateBean> response) {
                    AppUpdateBean body;
                    String softwareVer;
                    if (response.isSuccessful()) {
                        body = response.body();
                        Log.d(UserDeviceServiceImpl.TAG, "onResponse: " + body.toString());
                        if (body.getMetadata().size() <= 0) {
                            return;
                        }
                        softwareVer = body.getMetadata().get(0).getSoftwareVer();
                        AppUpdateInfo appUpdateInfo = AppUpdateInfo.Holder.INSTANCE;
                        appUpdateInfo.serverVersion = softwareVer;
                        appUpdateInfo.serverUrl = body.getMetadata().get(0).getUrl();
                    } else {
                        int code = response.code();
                        // For 401, 403 and 405, the error body is read once with string() and
                        // parsed as an AppUpdateBean only to log it; an IOException while reading
                        // is logged as well. Other codes, e.g. 404 or 500, log just the code and
                        // HTTP message. No case here changes AppUpdateInfo.
                        if (code == 405 || code == 403 || code == 401) {
                            ResponseBody errorBody = response.errorBody();
                            try {
                                Log.d(UserDeviceServiceImpl.TAG, " getAppUpdateInfo onResponse errorInfo: " + AppUpdateBean.objectFromData(errorBody.string()).toString());
                                return;
                            } catch (IOException e) {
                                StringBuilder sb = TextBuilder.newBuilder("user getAppUpdateInfo onResponse: get errorBody exception :");
                                sb.append(e.toString());
                                Log.d(UserDeviceServiceImpl.TAG, sb.toString());
                                return;
                            }
                        } else {
                            Log.d(UserDeviceServiceImpl.TAG, TextBuilder.newBuilderWith("get appinfo onResponse error: ", code, " message: ").append(response.message()).toString());
                        }
                    }
                }
            });
            return;
        }
        // Reached only when the guard check fails, because the sending branch returns first.
        Log.d(TAG, "getAppUpdateInfo:  return");
    }

    public void getUserDeviceList() {
        // When no userId is cached, it is loaded from the user_id preference and written back, so
        // later calls read it from the cache.
        String userId = DeviceCache.DeviceCacheHolder.instance.userId;
        if (userId == null) {
            userId = PrefsHelper.Holder.INSTANCE.readString("user_id");
            DeviceCache.DeviceCacheHolder.instance.userId = userId;
        }
        String token = TextBuilder.newBuilder("token ").append(DeviceCache.DeviceCacheHolder.instance.getUserToken()).toString();
        if (this.mService != null && token != null && !TextUtils.isEmpty(token)) {
            this.mService.getDeviceList(userId, token).enqueue(new Callback<DeviceListIBean>() {
                @Override
                public void onFailure(Call<DeviceListIBean> call, Throwable t) {
                    Log.d(UserDeviceServiceImpl.TAG, "onFailure: ");
                    // A transport failure clears hasDevices but keeps the previous deviceList and
                    // current device.
                    DeviceCache.DeviceCacheHolder.instance.hasDevices = false;
                }

                @Override
                public void onResponse(Call<DeviceListIBean> call, Response<DeviceListIBean> response) {
                    if (response.isSuccessful()) {
                        Log.d(UserDeviceServiceImpl.TAG, "get device list successful onResponse: " + response.body().toString());
                        DeviceListIBean body = response.body();
                        ArrayList<CachedDevice> devices = new ArrayList<>();
                        // An empty list empties the cached list and clears hasDevices; the current
                        // device stays, as the robot in reach sets it before it is bound.
                        int size = body.getMetadata().getDevices().size();
                        if (size > 0) {
                            for (int i = 0; i < size; i++) {
                                CachedDevice cachedDevice = new CachedDevice();
                                cachedDevice.id = body.getMetadata().getDevices().get(i).getDeviceId();
                                cachedDevice.name = body.getMetadata().getDevices().get(i).getDeviceName();
                                cachedDevice.bleName = body.getMetadata().getDevices().get(i).getBleName();
                                // Set on every pass; because the loop runs at least once in this
                                // branch, hasDevices ends true whenever the server returns
                                // devices.
                                DeviceCache.DeviceCacheHolder.instance.hasDevices = true;
                                devices.add(cachedDevice);
                            }
                            Log.d(UserDeviceServiceImpl.TAG, "onResponse: device count: " + devices.size());
                            DeviceCache deviceCache = DeviceCache.DeviceCacheHolder.instance;
                            deviceCache.deviceList = devices;
                            // The first device in server order becomes current, e.g. a response
                            // [A, B] selects A even if B was selected before. Name and id are set
                            // before startSession is called below.
                            deviceCache.setDeviceName(body.getMetadata().getDevices().get(0).getDeviceName());
                            deviceCache.setDeviceId(body.getMetadata().getDevices().get(0).getDeviceId());
                            // The cloud session started at sign-in had no device yet: it takes this one.
                            CloudClient.CloudClientHolder.instance.startSession();
                            return;
                        }
                        DeviceCache.DeviceCacheHolder.instance.deviceList = devices;
                        DeviceCache.DeviceCacheHolder.instance.hasDevices = false;
                        return;
                    }
                    // An HTTP error clears hasDevices but, unlike an empty successful list, leaves
                    // deviceList and the current device as they were.
                    DeviceCache.DeviceCacheHolder.instance.hasDevices = false;
                    Log.d(UserDeviceServiceImpl.TAG, "get device list failed onResponse: " + response.errorBody().toString());
                    Log.d(UserDeviceServiceImpl.TAG, "onResponse: msg： " + response.message() + " code: " + response.code());
                }
            });
        }
    }

    /**
     * Submits feedback with the fixed category 1 and an empty picUrl, alongside the given email,
     * name and text. deviceType falls back to WYBOT when DeviceCache has no product model. The
     * response is only logged and nothing is cached, so callers get no result back.
     */
    public void userFeedBack(String email, String name, String description) {
        String token = TextBuilder.newBuilder("token ").append(DeviceCache.DeviceCacheHolder.instance.getUserToken()).toString();
        HashMap params = new HashMap();
        params.put(CATEGORY, "1");
        params.put("description", description);
        params.put("picUrl", "");
        params.put("email", email);
        params.put("name", name);
        String deviceType = DeviceCache.DeviceCacheHolder.instance.productModel;
        if (deviceType == null || TextUtils.isEmpty(deviceType)) {
            deviceType = "WYBOT";
        }
        params.put("deviceType", deviceType);
        new HashMap().put(CATEGORY, 1);
        if (this.mService != null && token != null && !TextUtils.isEmpty(token)) {
            Log.d(TAG, "userFeedBack: " + params.toString());
            this.mService.submitFeedback(params, token).enqueue(new Callback<UserFeedbackBean>() {
                @Override
                public void onFailure(Call<UserFeedbackBean> call, Throwable t) {
                    Log.d(UserDeviceServiceImpl.TAG, "userFeedBack onFailure: " + t.toString());
                }

                @Override
                public void onResponse(Call<UserFeedbackBean> call, Response<UserFeedbackBean> response) {
                    if (response.isSuccessful()) {
                        UserFeedbackBean body = response.body();
                        Log.d(UserDeviceServiceImpl.TAG, "userFeedBack onResponse: " + body.toString());
                    } else {
                        int code = response.code();
                        // Here 500 joins 401, 403 and 405 in having its error body parsed as a
                        // UserFeedbackBean for logging; other codes log only the code and message.
                        if (code == 405 || code == 403 || code == 401 || code == 500) {
                            ResponseBody errorBody = response.errorBody();
                            try {
                                Log.d(UserDeviceServiceImpl.TAG, "userFeedBack onResponse errorInfo: " + UserFeedbackBean.objectFromData(errorBody.string()).toString());
                            } catch (IOException e) {
                                StringBuilder sb = TextBuilder.newBuilder("userFeedBack onResponse: get errorBody exception :");
                                sb.append(e.toString());
                                Log.d(UserDeviceServiceImpl.TAG, sb.toString());
                            }
                        } else {
                            Log.d(UserDeviceServiceImpl.TAG, TextBuilder.newBuilderWith("user feedBack onResponse: errorCode: ", code, " Message: ").append(response.message()).toString());
                        }
                    }
                }
            });
            return;
        }
        Log.d(TAG, "userFeedBack:  return");
    }

    /**
     * Private, so the only instance is the one InstanceHolder creates.
     */
    private UserDeviceServiceImpl() {
    }
}
