/*
 * Runs login, registration, account deletion, reset-code mail and password reset against a
 * Retrofit UserApi held by a lazily built singleton. Each method builds its request, enqueues it
 * and returns at once. The callback later writes the outcome into the shared DeviceCache and some
 * preferences, updates flags such as success, and passes the cache and a message to the one
 * registered listener. Error messages come from the parsed error body for statuses 401, 403, 405
 * and 500, and otherwise from the code and reason phrase. Overlapping calls share that cache and
 * listener slot, so the last callback to finish decides the flags.
 */
package com.wy.winnygo.network;

import android.text.TextUtils;
import android.util.Log;

import com.wy.winnygo.bean.DeleteAccountBean;
import com.wy.winnygo.bean.UserInfoBean;
import com.wy.winnygo.bean.UserRestPasswordBean;

import app.user.DeviceCache;

import app.device.ui.PrefsHelper;

import app.net.RetrofitHolder;
import app.net.UserApi;

import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class UserServiceImpl {
    private static final String TAG = "UserServiceImpl_xxl";


    /**
     * Request key for the account identifier: login sends its name argument under it, while
     * register and reset send the mail address.
     */
    private static final String USER_NAME = "username";

    private static final String USER_PWD = "password";

    /**
     * Carries the display name, which only registration sends.
     */
    private static final String NICK_NAME = "name";

    /**
     * Carries the mailed auth code in a password reset.
     */
    private static final String AUTH_CODE = "key";

    /**
     * Created in the constructor; delete, send-code and reset return early without notifying the
     * listener when it is null.
     */
    private UserApi mService;

    /**
     * One listener slot shared by all operations. Callbacks read it when the reply arrives, so a
     * listener set after the call started still receives the result, and null means results are
     * dropped.
     */
    private UserServiceImpl.Listener mListener = null;

    /**
     * This is the same DeviceCache object that UserDeleteAccount reaches through DeviceCacheHolder,
     * so state written here is visible app-wide.
     */
    private DeviceCache mUserInfo = DeviceCache.DeviceCacheHolder.instance;

    /**
     * The outcome is not a parameter: it lives in the cache's flags (success, loggedIn,
     * registered, authCodeSent, operationSuccess), which are set before onResult is called.
     */
    public interface Listener {
        public void onResult(DeviceCache userInfo, String result);
    }

    /**
     * The JVM initialises InstanceHolder on first access, so the constructor runs once, on first
     * use, even when several threads call this.
     */
    static public UserServiceImpl getInstance(){
        return InstanceHolder.instance;
    }

    public static class InstanceHolder {
        public static UserServiceImpl instance = new UserServiceImpl();
    }

    /**
     * RetrofitHolder.retrofit must already be set when getInstance is first called; if it is null,
     * create throws and the holder's initialisation fails.
     */
    private UserServiceImpl(){
        Retrofit retrofit = RetrofitHolder.retrofit;
        mService = retrofit.create(UserApi.class);
    }

    /**
     * The password is transformed by PasswordDigest.md5Hex before sending and is never sent raw. Register and
     * reset use the same transform, so they must stay in step or stored and sent values will
     * differ.
     */
    public void UserLogin(String name,String password){

        HashMap<String,String> map = new HashMap<String, String>();
        String pwd = PasswordDigest.md5Hex(password,"");
        map.put(USER_NAME, name);
        map.put(USER_PWD,pwd);

        // enqueue returns at once; the anonymous callback below is new for each call, so its
        // userBean and msg fields belong to this request only.
        mService.login(map).enqueue(new Callback<UserInfoBean>() {

            private UserInfoBean userBean = new UserInfoBean();
            // This default reaches the listener only when a 401, 403, 405 or 500 error body parses
            // to null; every other path overwrites it.
            private String msg = "not in code error";

            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {

                if (response != null ){
                    if (response.isSuccessful()) {
                        Log.d(TAG,"UserLogin onResponse: " + response.body().toString());
                        userBean = response.body();
                        // Copies the profile into the shared cache: the server's name becomes the
                        // nick and its username the mail, and the user id is also stored in
                        // preferences under user_id.
                        mUserInfo.setUserNick(userBean.getMetadata().getName());
                        mUserInfo.setUserMail(userBean.getMetadata().getUsername());
                        String userId = userBean.getMetadata().getUserId();
                        mUserInfo.userId = userId;
                        PrefsHelper.Holder.INSTANCE.writeString("user_id", userId);
                        mUserInfo.setUserToken(userBean.getMetadata().getToken());

                        // Set after the profile fields, so by the time loggedIn is true the nick,
                        // mail, id and token are already in the cache.
                        mUserInfo.setLoggedIn(true);
                        msg = response.message();

                    }else{
                        int errCode = response.code();
                        String realMsg;
                        // For these four statuses the error body is parsed as a UserInfoBean to
                        // take the server's message; any other status uses the code and reason
                        // phrase, e.g. 404 with reason Not Found gives "404 Not Found".
                        if(errCode == 405 || errCode == 403 || errCode == 401 || errCode == 500 ){
                            ResponseBody errorBody= response.errorBody();
                            try {

                                // Any exception while reading or parsing, including a null error
                                // body, is caught and becomes a message such as "500 error".
                                userBean = UserInfoBean.objectFromData(errorBody.string());
                                if(userBean == null){
                                    Log.d(TAG, "onResponse: user bean is null ");

                                }else{
                                    realMsg = userBean.getMessage();
                                    msg = realMsg;
                                    Log.d(TAG, "UserLogin onResponse: exception: "
                                            + " ErrorCode: " + response.code()
                                    );
                                }
                            } catch (Exception e) {
                                msg = errCode + " error";
                                Log.d(TAG, "userLogin onResponse: get errorBody exception :" + e.toString());
                            }
                        }
                        else{
                            realMsg = response.message();
                            if(realMsg != null){
                                msg = errCode + " " + realMsg;
                            }
                            else{
                                msg = errCode + " error";
                            }
                        }
                        // A failed attempt clears the logged-in flag even when an earlier login
                        // had succeeded.
                        mUserInfo.setLoggedIn(false);
                        Log.d(TAG, "UserLogin onResponse: exception: "
                                + " message: " + msg + " ErrorCode: " + response.code()
                        );
                    }
                }else{
                    msg = "response is null";
                    Log.d(TAG, "UserLogin  onResponse:  server return is null");
                    mUserInfo.setLoggedIn(false);
                }
                // success copies the login flag so the listener can read one field for every
                // operation; a 401 reply, for instance, leaves both false.
                mUserInfo.success = mUserInfo.isLoggedIn();
                if (mListener != null ){
                    mListener.onResult(mUserInfo,msg);
                }
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                Log.d(TAG, "UserLogin onFailure: "
                        + t.toString()
                        + t.getMessage()
                        + " cause: " + t.getCause()
                );
                mUserInfo.setLoggedIn(false);
                mUserInfo.success = false;
                if (mListener != null ){
                    mListener.onResult(mUserInfo,t.getMessage());
                }
            }
        });
    }


    public void UserRegister(String mail,String password,String username){
        HashMap<String,String> map = new HashMap<String, String>();
        String pwd = PasswordDigest.md5Hex(password,"");
        // The mail goes under the "username" key and the display name under "name", the same
        // fields login reads back as mail and nick.
        map.put(USER_NAME, mail);
        map.put(USER_PWD,pwd);
        map.put(NICK_NAME,username);

        mService.register(map).enqueue(new Callback<UserInfoBean>() {

            private UserInfoBean userBean;

            @Override
            public void onResponse(Call<UserInfoBean> call, Response<UserInfoBean> response) {
                // Unlike login, msg starts null, so a 401/403/405/500 reply whose error body
                // parses to null reaches the listener with a null message.
                String msg = null;
                if (response != null){

                    if(response.isSuccessful())
                    {
                        Log.d(TAG,"Register onResponse: " + (response.body() == null ? "not content" : response.body().toString()));
                        userBean = response.body();
                        mUserInfo.setUserNick(userBean.getMetadata().getName());
                        String userId = userBean.getMetadata().getUserId();
                        mUserInfo.userId = userId;
                        PrefsHelper.Holder.INSTANCE.writeString("user_id", userId);
                        mUserInfo.setUserMail(userBean.getMetadata().getUsername());
                        mUserInfo.setUserToken(userBean.getMetadata().getToken());
                        // A successful registration fills the same cache fields as a login, token
                        // included, but sets registered rather than loggedIn.
                        mUserInfo.setRegistered(true);
                        msg = response.message();
                    }
                    else{
                        // Cleared before the message is worked out, so the flag is false whichever
                        // error branch follows.
                        mUserInfo.setRegistered(false);

                        int errCode = response.code();
                        String realMsg;
                        // Same status handling as login: the error body is parsed for these four
                        // codes, and anything else is reported as code plus reason phrase.
                        if(errCode == 405 || errCode == 403 || errCode == 401 || errCode == 500 ){
                            ResponseBody errorBody= response.errorBody();
                            try {

                                userBean = UserInfoBean.objectFromData(errorBody.string());
                                if(userBean == null){
                                    Log.d(TAG, "register onResponse: user bean is null ");

                                }else{
                                    realMsg = userBean.getMessage();
                                    msg = realMsg;
                                    Log.d(TAG, "User register onResponse: exception: "
                                            + " ErrorCode: " + response.code()
                                    );
                                }
                            } catch (Exception e) {
                                msg = errCode + " error";
                                Log.d(TAG, "user register onResponse: get errorBody exception :" + e.toString());
                            }
                        }
                        else{
                            realMsg = response.message();
                            if(realMsg != null){
                                msg = errCode + " " + realMsg;
                            }
                            else{
                                msg = errCode + " error";
                            }
                        }

                        Log.d(TAG, "Register onResponse: exception: " + response.toString()
                                + " ErrorCode: " + response.code()
                                + " server msg: " + msg);


                    }

                }else{
                    msg = "response is null";
                    mUserInfo.setRegistered(false);
                }
                // success follows the registration flag, e.g. false for a 500 even if an earlier
                // registration had set it true.
                mUserInfo.success = mUserInfo.registered;
                if (mListener != null ){
                    mListener.onResult(mUserInfo,msg);
                }
            }

            @Override
            public void onFailure(Call<UserInfoBean> call, Throwable t) {
                // Unlike login, this failure path writes no log.
                mUserInfo.setRegistered(false);
                mUserInfo.success = false;
                if (mListener != null ){
                    mListener.onResult(mUserInfo, t.getMessage());
                }
            }
        });
    }

    public void UserDeleteAccount(){
        // Returns without calling the listener, so nothing reaches onResult for this request.
        if(mService == null){
            return;
        }

        // The header value is the word token, a space and the cached token, e.g. "token abc123".
        String token ="token " +  DeviceCache.DeviceCacheHolder.instance.getUserToken();

        if((token == null) || (TextUtils.isEmpty(token))){

            return;
        }



        // No sign-in comes of a deletion: the sign-in screen that the page opens (and that holds the
        // listener slot by then) shows the reply as a message instead of moving on.
        mUserInfo.success = false;
        mService.deleteAccount(token).enqueue(new Callback<DeleteAccountBean>() {
            public DeleteAccountBean body;
            // Starts empty, so a success with no body, or an error body for the four parsed codes
            // that parses to null, reaches the listener as "".
            public String message = "";
            @Override
            public void onResponse(Call<DeleteAccountBean> call, Response<DeleteAccountBean> response) {

                if (response != null ){
                    // body is read before the status check; Retrofit leaves it null for error
                    // statuses, and the branches below replace it with the parsed error body.
                    body = response.body();
                    if (response.isSuccessful()) {

                        message = body == null ? "" : body.getMessage();

                        DeviceCache instance = DeviceCache.DeviceCacheHolder.instance;
                        // A successful deletion wipes the local session. The cache is logged out
                        // and its token, mail, mail-sent flag, remember-me and session key are
                        // cleared, and the stored user_nick, device_name, dev and user_token
                        // preferences are blanked.
                        instance.setLoggedIn(false);
                        instance.userToken = "";

                        PrefsHelper prefs = PrefsHelper.Holder.INSTANCE;
                        prefs.writeString("user_nick", "");
                        instance.setUserMail("");
                        prefs.writeString("device_name", "");
                        prefs.writeString("dev", "");
                        instance.setMailSent(false);

                        instance.rememberMe = false;
                        instance.sessionKey = "";
                        prefs.writeString("user_token", "");

                    }else{
                        int errCode = response.code();
                        String realMsg;
                        // The same four statuses get their error body parsed, here as a
                        // DeleteAccountBean.
                        if(errCode == 405 || errCode == 403 || errCode == 401 || errCode == 500 ){
                            ResponseBody errorBody= response.errorBody();
                            try {
                                body = DeleteAccountBean.objectFromData(errorBody.string());
                                if(body != null){
                                    realMsg = body.getMessage();
                                    message = realMsg;
                                }

                            } catch (Exception e) {
                                message = errCode + " error";
                            }
                        }
                        else{
                            realMsg = response.message();
                            if(realMsg != null){
                                message = errCode + " " + realMsg;
                            }
                            else{
                                message = errCode + " error";
                            }
                        }
                    }

                }else{
                    message = "response is null";
                    // Only the null-response and failure paths write operationSuccess; a normal
                    // reply, success or error, leaves it as an earlier operation set it.
                    mUserInfo.operationSuccess = false;
                }

                // success stays false on every path of this callback, so it does not separate a
                // deleted account from a refused one; the message and the cleared cache fields do.
                if (mListener != null ){
                    mListener.onResult(mUserInfo,message);
                }
            }

            @Override
            public void onFailure(Call<DeleteAccountBean> call, Throwable t) {
                mUserInfo.operationSuccess = false;
                message = t.getMessage();
                if (mListener != null ){
                    mListener.onResult(mUserInfo,message);
                }

            }
        });
    }


    public void UserSendAuthCodeMail(String userMail){
        // Returns without notifying the listener when the service is missing or the mail is null
        // or empty.
        if((mService == null) || (userMail == null) || (TextUtils.isEmpty(userMail))){
            return;
        }
        Log.d(TAG, ": ");
        // Asks the server to mail a reset code to this address; only the code-sent flag and the
        // message come back, and no profile fields.
        mService.getPasswordResetInfo(userMail).enqueue(new Callback<UserRestPasswordBean>() {
            public UserRestPasswordBean body;
            public String message = "";
            @Override
            public void onResponse(Call<UserRestPasswordBean> call, Response<UserRestPasswordBean> response) {


                if (response != null ){
                    body = response.body();
                    if (response.isSuccessful()) {
                        // authCodeSent records that the server accepted the request; success
                        // mirrors it at the end.
                        mUserInfo.authCodeSent = true;
                        message = body.getMessage();
                    }else{
                        // Set false before the message is chosen, so every error status leaves it
                        // false.
                        mUserInfo.authCodeSent = false;
                        int errCode = response.code();
                        String realMsg;
                        // For these four codes the error body is parsed as a UserRestPasswordBean;
                        // e.g. a 403 body with a message field supplies the text passed on.
                        if(errCode == 405 || errCode == 403 || errCode == 401  || errCode == 500 ){
                            ResponseBody errorBody= response.errorBody();
                            try {
                                body = UserRestPasswordBean.objectFromData(errorBody.string());
                                if(body == null){
                                    Log.d(TAG, "UserSendAuthCodeMail onResponse: user bean is null ");

                                }else{
                                    realMsg = body.getMessage();
                                    message = realMsg;
                                    Log.d(TAG, "UserSendAuthCodeMail onResponse: exception: "
                                            + " ErrorCode: " + response.code()
                                    );
                                }
                            } catch (Exception e) {
                                message = errCode + " error";
                                Log.d(TAG, "UserSendAuthCodeMail onResponse: get errorBody exception :" + e.toString());
                            }
                        }
                        else{
                            realMsg = response.message();
                            if(realMsg != null){
                                message = errCode + " " + realMsg;
                            }
                            else{
                                message = errCode + " error";
                            }
                        }
                    }

                }else{
                    message = "response is null";
                    mUserInfo.authCodeSent = false;
                }

                // For example, a 401 leaves authCodeSent and success false, while a 2xx sets both
                // true.
                mUserInfo.success = mUserInfo.authCodeSent;
                if (mListener != null ){
                    mListener.onResult(mUserInfo,message);
                }
            }

            @Override
            public void onFailure(Call<UserRestPasswordBean> call, Throwable t) {
                // No code was sent, whatever an earlier send did.
                mUserInfo.authCodeSent = false;
                Log.d(TAG, "UserSendAuthCodeMail onFailure: exception: " + t.getMessage() + " all:" + t.toString());
                message = t.getMessage();
                mUserInfo.success = mUserInfo.authCodeSent;
                if (mListener != null ){
                    mListener.onResult(mUserInfo,message);
                }
            }
        });
    }


    public void UserResetNewPwdWithAuthCode(String mail ,String newPwd,String authCode){

        // All three inputs must be non-null and non-empty; otherwise it returns with no request
        // and no listener call.
        if((mService == null) || (mail == null) || (TextUtils.isEmpty(mail)) || ( newPwd == null) || (TextUtils.isEmpty(newPwd))
        || ( authCode == null) || (TextUtils.isEmpty(authCode))
        ){
            return;
        }
        HashMap<String,String> map = new HashMap<String, String>();
        String pwd = PasswordDigest.md5Hex(newPwd,"");
        map.put(USER_NAME, mail);
        map.put(USER_PWD,pwd);
        // The auth code from the mail travels under "key", next to the mail and the hashed new
        // password.
        map.put(AUTH_CODE,authCode);


        // The reply carries only a message; a reset updates no profile or token fields.
        mService.resetPassword(map).enqueue(new Callback<UserRestPasswordBean>() {
            public UserRestPasswordBean body;
            public String message = "";
            @Override
            public void onResponse(Call<UserRestPasswordBean> call, Response<UserRestPasswordBean> response) {

                if (response != null ){
                    body = response.body();
                    if (response.isSuccessful()) {

                        // operationSuccess is the reset's own flag; success copies it at the end.
                        mUserInfo.operationSuccess = true;
                        message = body.getMessage();

                        Log.d(TAG, "UserResetNewPwdWithAuthCode onResponse: " + response.body().toString());


                    }else{
                        // Cleared before the error message is chosen, so any error status leaves
                        // it false.
                        mUserInfo.operationSuccess = false;

                        int errCode = response.code();
                        String realMsg;
                        // Same four-status error-body parsing as the other calls, using
                        // UserRestPasswordBean.
                        if(errCode == 405 || errCode == 403 || errCode == 401 || errCode == 500 ){
                            ResponseBody errorBody= response.errorBody();
                            try {
                                body = UserRestPasswordBean.objectFromData(errorBody.string());
                                if(body == null){
                                    Log.d(TAG, "UserResetNewPwdWithAuthCode onResponse: user bean is null ");
                                }else{
                                    realMsg = body.getMessage();
                                    message = realMsg;
                                    Log.d(TAG, "UserResetNewPwdWithAuthCode onResponse: exception: "
                                            + " ErrorCode: " + response.code()
                                    );
                                }
                            } catch (Exception e) {
                                message = errCode + " error";
                                Log.d(TAG, "UserResetNewPwdWithAuthCode  onResponse: get errorBody exception :" + e.toString());
                            }
                        }
                        else{
                            realMsg = response.message();
                            if(realMsg != null){
                                message = errCode + " " + realMsg;
                            }
                            else{
                                message = errCode + " error";
                            }
                        }

                        Log.d(TAG, "UserResetNewPwdWithAuthCode onResponse: exception: " + response.message()
                                + " ErrorCode: " + response.code()
                                + "server msg: " + message
                        );

                    }

                }else{
                    mUserInfo.operationSuccess = false;
                    message = "response is null";
                    Log.d(TAG, "UserResetNewPwdWithAuthCode onResponse:  server return is null");

                }
                // For example, a 500 leaves operationSuccess and success false, while a 2xx sets
                // both true.
                mUserInfo.success = mUserInfo.operationSuccess;
                if (mListener != null ){
                    mListener.onResult(mUserInfo,message);
                }
            }

            @Override
            public void onFailure(Call<UserRestPasswordBean> call, Throwable t) {
                Log.d(TAG, "UserResetNewPwdWithAuthCode onFailure: exception: "
                        + t.getMessage() + " all:" + t.toString() );
                // Both flags are forced false, and the message is the throwable's, which can be
                // null.
                mUserInfo.operationSuccess = false;
                message = t.getMessage();
                mUserInfo.success = false;
                if (mListener != null ){
                    mListener.onResult(mUserInfo,message);
                }
            }
        });

    }

    /**
     * Replaces the single listener for all operations; set it before starting a call, and pass
     * null to stop delivery.
     */
    public void setListener(Listener listener){
        mListener = listener;
    }
}
