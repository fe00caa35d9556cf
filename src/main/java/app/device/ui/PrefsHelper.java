/*
 * Stores and reads single string and boolean settings. Each setting lives in its own private
 * SharedPreferences file named after the key and is saved there under that same key. One shared
 * instance comes from Holder, and it takes its Context from MqttClient.appContext when the
 * instance is built. The last value written or read is kept in stringValue and booleanValue, and
 * the read methods return that field.
 */
package app.device.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.wy.winnygo.network.MqttClient;

public class PrefsHelper {
    public Context context;
    public String stringValue;
    public int intValue;
    public boolean booleanValue;
    public String defaultValue;
    /**
     * The holder class delays building the instance until INSTANCE is first used.
     */
    public static class Holder {
        public static final PrefsHelper INSTANCE = new PrefsHelper();
    }

    public PrefsHelper() {
        new MqttClient();
        context = MqttClient.appContext;

        defaultValue = "";
    }

    public void writeString(String key, String value) {
        stringValue = value;
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Null values are never persisted; an empty one clears the stored value (sign-out).
        if (value == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(key, value);
            // commit writes synchronously on the calling thread, so the value is saved by the time
            // the method returns.
            editor.commit();
        }
    }

    public void writeBoolean(String key, boolean isOn) {
        booleanValue = isOn;
        if (TextUtils.isEmpty(key)) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        if (sp != null) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(key, booleanValue);
            editor.commit();
        }
    }
    public String readString(String key) {
        SharedPreferences sp = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        if (sp != null) {
            // A key that was never written reads as defaultValue, the empty string.
            stringValue = sp.getString(key, defaultValue);
        }
        return stringValue;
    }
    public boolean readBoolean(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        SharedPreferences sp = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        if (sp != null) {
           booleanValue = sp.getBoolean(key, false);
        }
        return booleanValue;
    }
}
