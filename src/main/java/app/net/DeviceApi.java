/*
 * Retrofit service for device bind, feedback, delete, list and release requests. Each method only
 * builds a Call that the caller must execute or enqueue. The POST methods send the map as a
 * form-encoded body, and every method passes the token unchanged as the Authorization header.
 * Paths without a leading slash resolve relative to the Retrofit base URL.
 */
package app.net;

import com.wy.winnygo.bean.AppUpdateBean;
import com.wy.winnygo.bean.DeleteDeviceBean;
import com.wy.winnygo.bean.DeviceBindBean;
import com.wy.winnygo.bean.DeviceListIBean;
import com.wy.winnygo.bean.UserFeedbackBean;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 设备相关的API
 */
public interface DeviceApi {
    @FormUrlEncoded
    @POST("api/device/bind")
    Call<DeviceBindBean> bindDevice(@FieldMap Map<String, String> fields, @Header("Authorization") String token);

    @FormUrlEncoded
    @POST("api/cs/feedback")
    Call<UserFeedbackBean> submitFeedback(@FieldMap Map<String, String> fields, @Header("Authorization") String token);

    /**
     * @param deviceId 设备ID
     * @param token 会话TOKEN
     * @return 删除结果
     */
    @DELETE("api/device/{deviceId}")
    Call<DeleteDeviceBean> deleteDevice(@Path("deviceId") String deviceId, @Header("Authorization") String token);

    /**
     * Shares the api/device/{…} template with deleteDevice; only the HTTP verb separates listing a
     * user's devices from deleting one.
     */
    @GET("api/device/{userId}")
    Call<DeviceListIBean> getDeviceList(@Path("userId") String userId, @Header("Authorization") String token);

    /**
     * 检查更新
     */
    @FormUrlEncoded
    @POST("api/device/release")
    Call<AppUpdateBean> releaseDevice(@FieldMap Map<String, String> fields, @Header("Authorization") String token);
}
