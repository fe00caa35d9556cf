package app.user;

import android.util.Log;

import androidx.appcompat.widget.h_2;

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
	public String extraText;
	public ArrayList<CachedDevice> records;
	public String userMail;
	public String userNick;
	public String userToken;
	
	public boolean bindFlag;
    public boolean loginFlag;
    public String spareText;
    public boolean pendingFlag;


    private DeviceCache()
    {
        reservedText = null;
        userToken = null;
        userNick = null;
        userMail = null;
        records = null;
        extraText = null;
        bindFlag = false;
        loginFlag = false;
        pendingFlag = false;
    }

    public String getDeviceId()
    {
        return PrefsHelper.PrefsHelperHolder.instance.readString("dev");
    }

    public String getDeviceName()
    {
        return PrefsHelper.PrefsHelperHolder.instance.readString("device_name");
    }

    public String getUserToken()
    {
        if (userToken == null) {
            userToken = PrefsHelper.PrefsHelperHolder.instance.readString("user_token");
        }
        return userToken;
    }

    public String getUserMail()
    {
        if (userMail == null)
        {
            userMail = PrefsHelper.PrefsHelperHolder.instance.readString("user_mail");
            
            Log.d("UserInfo_dev", "getUserMail:   des: " + userMail);
            
            userMail = h_2.a(userMail);
            
            Log.d("UserInfo_dev", "getUserMail:   after des");
        }else {
            userMail = PrefsHelper.PrefsHelperHolder.instance.readString("user_mail");
            userMail = h_2.a(userMail);
        }

        return userMail;
    }

    public String getUserNick()
    {
        if (userNick == null) {
            userNick = PrefsHelper.PrefsHelperHolder.instance.readString("user_nick");
        }
        return userNick;
    }

    public boolean isDeviceBound()
    {
        return PrefsHelper.PrefsHelperHolder.instance.readBoolean("device_bind");
    }

    public boolean isLoggedIn()
    {
        return PrefsHelper.PrefsHelperHolder.instance.readBoolean("user_login");
    }

    public boolean isLoggedInFlag()
    {
        return PrefsHelper.PrefsHelperHolder.instance.readBoolean("user_login");
    }

    public void setDeviceBound(boolean bound)
    {
        PrefsHelper.PrefsHelperHolder.instance.writeBoolean("device_bind", bound);
    }

    public void setDeviceId(String deviceId)
    {
        PrefsHelper.PrefsHelperHolder.instance.writeString("dev", deviceId);
    }

    public void setDeviceName(String deviceName)
    {
        PrefsHelper.PrefsHelperHolder.instance.writeString("device_name", deviceName);
    }

    public void setLoggedIn(boolean loggedIn)
    {
        PrefsHelper.PrefsHelperHolder.instance.writeBoolean("user_login", loggedIn);
    }

    public void setUserLogin(boolean loggedIn)
    {
        PrefsHelper.PrefsHelperHolder.instance.writeBoolean("user_login", loggedIn);
    }

    public void setUserToken(String token)
    {
        userToken = token;
        PrefsHelper.PrefsHelperHolder.instance.writeString("user_token", token);
    }

    // Stores the mail DES-encrypted; stays null if encryption fails
    public void setUserMail(String mail)
    {
        String encrypted = null;
        try
        {
            byte[] mailBytes = mail.getBytes(StandardCharsets.UTF_8);
            DESKeySpec keySpec = new DESKeySpec("YOUR_DES_KEY_HERE".getBytes(StandardCharsets.UTF_8));
            SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(1, secretKey, new SecureRandom());
            encrypted = h_2.c(cipher.doFinal(mailBytes));
        }
        catch (InvalidKeyException|NoSuchAlgorithmException|InvalidKeySpecException|NoSuchPaddingException|BadPaddingException|IllegalBlockSizeException e)
        {
            e.printStackTrace();
        }

        userMail = encrypted;
        
        Log.d("UserInfo_dev", "setUserMail:  des: " + userMail);
        
        PrefsHelper.PrefsHelperHolder.instance.writeString("user_mail", userMail);
    }

    public void setUserNick(String nick)
    {
        userNick = nick;
        PrefsHelper.PrefsHelperHolder.instance.writeString("user_nick", nick);
    }
    
    
    public static class DeviceCacheHolder {
        public static DeviceCache instance = new DeviceCache();
    }
}
