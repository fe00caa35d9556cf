package androidx.appcompat.graphics.drawable;

import com.google.gson.Gson;

/**
 * The app's JSON-to-object helper (an outlined "new Gson().fromJson(json, type)"), used by the
 * beans' objectFromData and by MqttMessageHandler.
 */
public class b_2 {

    public static <T> T b(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
