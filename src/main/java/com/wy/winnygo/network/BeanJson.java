package com.wy.winnygo.network;

import com.google.gson.Gson;

import org.json.JSONException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The beans' JSON helpers: "new Gson().fromJson(json, type)" for a class or a generic type, used
 * by the beans' objectFromData and array...FromData and by MqttMessageHandler, and the shared catch
 * block of array...FromData(str, key).
 */
public class BeanJson {

    /**
     * A new Gson for each call; null or empty json gives null.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /**
     * For generic types that a Class cannot express, such as a list of a bean, taken from a
     * TypeToken's getType().
     */
    public static <T> T fromJson(String json, Type type) {
        return new Gson().fromJson(json, type);
    }

    /**
     * The error is printed and an empty list is returned, as the sibling beans in
     * com.wy.winnygo.bean do inline.
     */
    public static <T> List<T> emptyListOnError(JSONException e) {
        // A new, changeable list each time, so callers may add to it.
        e.printStackTrace();
        return new ArrayList<>();
    }
}
