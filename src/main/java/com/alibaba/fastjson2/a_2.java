package com.alibaba.fastjson2;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * The app's own small helpers that the optimiser placed in this package: a Gson parse to a generic
 * type (the beans' array...FromData) and the name of a BleDeviceController connection state.
 */
public class a_2 {

    public static <T> T b(String json, Type type) {
        return new Gson().fromJson(json, type);
    }

    /**
     * States as BleDeviceController documents them: 1 at start (not connected), 2 connecting,
     * 3 connected. Any other value is shown as its number.
     */
    public static String e(int state) {
        switch (state) {
            case 1:
                return "DISCONNECTED";
            case 2:
                return "CONNECTING";
            case 3:
                return "CONNECTED";
            default:
                return String.valueOf(state);
        }
    }
}
