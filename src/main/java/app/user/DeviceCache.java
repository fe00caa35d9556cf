/*
 * Shared store of account and device state. Device id, device name, login flag and bind flag go to
 * PrefsHelper on every read and write. Token and nickname are cached in fields after the first
 * prefs read, and their setters write to both. The mail is stored encrypted by setUserMail and
 * passed through MailCipher.decrypt by getUserMail. Request outcomes and hasDevices live only in
 * memory.
 */
package app.user;

import android.text.TextUtils;
import android.util.Log;

import app.device.ui.PrefsHelper;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class DeviceCache
{
	public String reservedText;
	public String bleDeviceName;
	public ArrayList<CachedDevice> deviceList;
	public String userMail;
	public String userNick;
	public String userToken;
	
	public boolean hasDevices;
    public boolean loginFlag;
    public String spareText;
    public boolean pendingFlag;

    // The account's user id (also kept in prefs "user_id"), from login or register.
    public String userId;
    // The robot's model ("WY450", ...) from its device-info frame; sent as deviceType at binding.
    public String productModel;
    // Set once the connected robot's device info has been read.
    public boolean initialized;
    // Outcomes UserServiceImpl records: register, the auth-code mail, the password reset.
    public boolean registered;
    public boolean authCodeSent;
    public boolean operationSuccess;
    // The outcome of the account request just answered; UserServiceImpl sets it before it calls
    // its listener, which reads it through isSuccess() or success.
    public boolean success;
    public boolean rememberMe;
    public String sessionKey;


    /**
     * Private, so DeviceCacheHolder.instance is the only object; fields not set here keep the Java
     * defaults of null and false.
     */
    private DeviceCache()
    {
        reservedText = null;
        userToken = null;
        userNick = null;
        userMail = null;
        deviceList = null;
        bleDeviceName = null;
        hasDevices = false;
        loginFlag = false;
        pendingFlag = false;
    }

    /**
     * No field cache: each call reads prefs, so a value saved by setDeviceId is seen at once.
     */
    public String getDeviceId()
    {
        return PrefsHelper.Holder.INSTANCE.readString("dev");
    }

    public String getDeviceName()
    {
        return PrefsHelper.Holder.INSTANCE.readString("device_name");
    }

    public String getUserToken()
    {
        // Prefs are read only while the field is null, so later prefs changes made outside
        // setUserToken are not seen; a null read leaves the field null, and the next call reads
        // prefs again.
        if (userToken == null) {
            userToken = PrefsHelper.Holder.INSTANCE.readString("user_token");
        }
        return userToken;
    }

    public String getUserMail()
    {
        // Both branches reread prefs and apply MailCipher.decrypt, so every call reflects the
        // stored value and replaces whatever setUserMail left in the field.
        if (userMail == null)
        {
            userMail = PrefsHelper.Holder.INSTANCE.readString("user_mail");
            
            Log.d("UserInfo_dev", "getUserMail:   des: " + userMail);
            
            userMail = MailCipher.decrypt(userMail);
            
            Log.d("UserInfo_dev", "getUserMail:   after des");
        }else {
            userMail = PrefsHelper.Holder.INSTANCE.readString("user_mail");
            userMail = MailCipher.decrypt(userMail);
        }

        return userMail;
    }

    public String getUserNick()
    {
        if (userNick == null) {
            userNick = PrefsHelper.Holder.INSTANCE.readString("user_nick");
        }
        return userNick;
    }

    public boolean isDeviceBound()
    {
        return PrefsHelper.Holder.INSTANCE.readBoolean("device_bind");
    }

    /**
     * Reads the same key as isLoggedInFlag, and setLoggedIn and setUserLogin both write that key,
     * so each pair is interchangeable.
     */
    public boolean isLoggedIn()
    {
        return PrefsHelper.Holder.INSTANCE.readBoolean("user_login");
    }

    public boolean isLoggedInFlag()
    {
        return PrefsHelper.Holder.INSTANCE.readBoolean("user_login");
    }

    public void setDeviceBound(boolean bound)
    {
        PrefsHelper.Holder.INSTANCE.writeBoolean("device_bind", bound);
    }

    public void setDeviceId(String deviceId)
    {
        PrefsHelper.Holder.INSTANCE.writeString("dev", deviceId);
    }

    public void setDeviceName(String deviceName)
    {
        PrefsHelper.Holder.INSTANCE.writeString("device_name", deviceName);
    }

    public void setLoggedIn(boolean loggedIn)
    {
        PrefsHelper.Holder.INSTANCE.writeBoolean("user_login", loggedIn);
    }

    public void setUserLogin(boolean loggedIn)
    {
        PrefsHelper.Holder.INSTANCE.writeBoolean("user_login", loggedIn);
    }

    public void setUserToken(String token)
    {
        // Field and prefs are set together so the lazy cache in getUserToken matches storage.
        userToken = token;
        PrefsHelper.Holder.INSTANCE.writeString("user_token", token);
    }

    // Stores the mail DES-encrypted; stays null if encryption fails
    public void setUserMail(String mail)
    {
        String encrypted = null;
        try
        {
            // A null mail throws NullPointerException here; that exception is not caught, so
            // nothing is stored.
            byte[] mailBytes = mail.getBytes(StandardCharsets.UTF_8);
            // DESKeySpec uses the first 8 bytes of the key and throws InvalidKeyException if fewer
            // are given.
            DESKeySpec keySpec = new DESKeySpec("YOUR_DES_KEY_HERE".getBytes(StandardCharsets.UTF_8));
            SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey, new SecureRandom());
            encrypted = MailCipher.encode(cipher.doFinal(mailBytes));
        }
        catch (InvalidKeyException|NoSuchAlgorithmException|InvalidKeySpecException|NoSuchPaddingException|BadPaddingException|IllegalBlockSizeException e)
        {
            e.printStackTrace();
        }

        userMail = encrypted;
        
        Log.d("UserInfo_dev", "setUserMail:  des: " + userMail);
        
        // When encryption fails, null is written as well, replacing any mail stored earlier.
        PrefsHelper.Holder.INSTANCE.writeString("user_mail", userMail);
    }

    public void setUserNick(String nick)
    {
        userNick = nick;
        PrefsHelper.Holder.INSTANCE.writeString("user_nick", nick);
    }
    
    
    /**
     * The class is initialized on first access, so the shared instance is created lazily and only
     * once under the JVM's class-init locking.
     */
    public static class DeviceCacheHolder {
        public static DeviceCache instance = new DeviceCache();
    }

    public boolean hasDevices()
    {
        // Returns only the in-memory flag; prefs are not consulted.
        return hasDevices;
    }

    public boolean hasSession()
    {
        // Goes through getUserToken, so the first call loads the token from prefs; null and empty
        // both count as no session.
        return !TextUtils.isEmpty(getUserToken());
    }

    // A device id is cached, so the cloud (MQTT) topics of a robot can be used.
    public boolean hasCachedMqttDevice()
    {
        return !TextUtils.isEmpty(getDeviceId());
    }

    public void setRegistered(boolean registered)
    {
        this.registered = registered;
    }

    public void setMailSent(boolean sent)
    {
        authCodeSent = sent;
    }

    /**
     * Nothing here resets success, so it keeps the last value set until the next answer overwrites
     * it.
     */
    public boolean isSuccess()
    {
        return success;
    }
}
