/*
 * Retrofit service for account deletion, password reset, login and registration. Only
 * deleteAccount sends an Authorization header; the others carry just the form map or the path
 * name.
 */
package app.net;

import com.wy.winnygo.bean.DeleteAccountBean;
import com.wy.winnygo.bean.UserInfoBean;
import com.wy.winnygo.bean.UserRestPasswordBean;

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
 * 负责用户登入登出的API
 */
public interface UserApi {

  /**
   * The leading slash, here and on register, makes Retrofit resolve the path against the host
   * root, dropping any path in the base URL, unlike the relative api/... paths.
   */
  @DELETE("/api/user/cancellation")
  Call<DeleteAccountBean> deleteAccount(@Header("Authorization") String token);

  @GET("api/user/reset/{username}")
  Call<UserRestPasswordBean> getPasswordResetInfo(@Path("username") String userName);

  @FormUrlEncoded
  @POST("api/user/reset")
  Call<UserRestPasswordBean> resetPassword(@FieldMap Map<String, String> fields);

  @FormUrlEncoded
  @POST("api/user/login")
  Call<UserInfoBean> login(@FieldMap Map<String, String> fields);

  @FormUrlEncoded
  @POST("/api/user/register")
  Call<UserInfoBean> register(@FieldMap Map<String, String> fields);

}
