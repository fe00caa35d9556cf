/*
 * Parses a device-list reply three levels deep: the outer bean carries code, reason, message and a
 * metadata object, the metadata holds a "devices" array, and each array element becomes a
 * DevicesDTO with id, type, BLE name and display name. Gson builds the whole tree in one pass from
 * the outer JSON, so callers walk getMetadata().getDevices() and read each device's getters. Each
 * level also has its own static parsers, taking complete JSON text or an outer org.json object
 * plus key, so a fragment can be parsed without the levels above it.
 */
package com.wy.winnygo.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceListIBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("reason")
    private String reason;
    @SerializedName("message")
    private String message;
    @SerializedName("metadata")
    private MetadataDTO metadata;

    public static List<DeviceListIBean> arrayDeviceListIBeanFromData(String str) {

        return new Gson().fromJson(str, new TypeToken<ArrayList<DeviceListIBean>>(){}.getType());
    }

    public static DeviceListIBean objectFromData(String str) {

        return new Gson().fromJson(str, DeviceListIBean.class);
    }

    public MetadataDTO getMetadata() {
        return metadata;
    }

    @Override
    public String toString() {
        // Printing cascades: metadata's toString prints the devices list, whose toString prints
        // each DevicesDTO, e.g. metadata=MetadataDTO{devices=[DevicesDTO{deviceId='a', ...}]}.
        return "DeviceListIBean{" +
                "code=" + code +
                ", reason='" + reason + '\'' +
                ", message='" + message + '\'' +
                ", metadata=" + metadata +
                '}';
    }

    public static DeviceListIBean objectFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            // The key's value is read as text and parsed a second time by Gson; a missing key
            // gives null.
            return new Gson().fromJson(jsonObject.getString(key), DeviceListIBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<DeviceListIBean> arrayDeviceListIBeanFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<DeviceListIBean>>(){}.getType();
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public static class MetadataDTO {
        @SerializedName("devices")
        private List<DevicesDTO> devices;

        public static List<DeviceListIBean.MetadataDTO> arrayMetadataDTOFromData(String str) {

            return new Gson().fromJson(str, new TypeToken<ArrayList<DeviceListIBean.MetadataDTO>>(){}.getType());
        }

        public static DeviceListIBean.MetadataDTO objectFromData(String str) {

            return new Gson().fromJson(str, DeviceListIBean.MetadataDTO.class);
        }

        public List<DevicesDTO> getDevices() {
            // Returns the stored list itself, so changes a caller makes to it show up in this
            // object.
            return devices;
        }

        @Override
        public String toString() {
            // A null devices field prints as devices=null, and an empty one as devices=[].
            return "MetadataDTO{" +
                    "devices=" + devices +
                    '}';
        }

        public static DeviceListIBean.MetadataDTO objectFromData(String str, String key) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                return new Gson().fromJson(jsonObject.getString(key), DeviceListIBean.MetadataDTO.class);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        public static List<DeviceListIBean.MetadataDTO> arrayMetadataDTOFromData(String str, String key) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<DeviceListIBean.MetadataDTO>>(){}.getType();
                // Expects an array of metadata objects under the key, each with its own devices
                // array.
                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
                return new ArrayList<>();
            }
        }

        /**
         * One element of the devices array. For [{"deviceId":"a"},{"deviceId":"b"}] the list holds
         * two DevicesDTO whose other three fields stay null.
         */
        public static class DevicesDTO {
            @SerializedName("deviceId")
            private String deviceId;
            @SerializedName("deviceType")
            private String deviceType;
            @SerializedName("bleName")
            private String bleName;
            @SerializedName("deviceName")
            private String deviceName;

            public static List<DeviceListIBean.MetadataDTO.DevicesDTO> arrayDevicesDTOFromData(String str) {

                // The fully qualified nested type makes the TypeToken name the innermost class,
                // giving a list of DevicesDTO rather than of maps.
                return new Gson().fromJson(str, new TypeToken<ArrayList<DeviceListIBean.MetadataDTO.DevicesDTO>>(){}.getType());
            }

            public static DeviceListIBean.MetadataDTO.DevicesDTO objectFromData(String str) {

                return new Gson().fromJson(str, DeviceListIBean.MetadataDTO.DevicesDTO.class);
            }

            public String getBleName() {
                return bleName;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public String getDeviceName() {
                return deviceName;
            }

            public String getDeviceType() {
                return deviceType;
            }

            @Override
            public String toString() {
                return "DevicesDTO{" +
                        "deviceId='" + deviceId + '\'' +
                        ", deviceName='" + deviceName + '\'' +
                        ", deviceType='" + deviceType + '\'' +
                        ", bleName='" + bleName + '\'' +
                        '}';
            }

            public static DeviceListIBean.MetadataDTO.DevicesDTO objectFromData(String str, String key) {
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    return new Gson().fromJson(jsonObject.getString(key), DeviceListIBean.MetadataDTO.DevicesDTO.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
            }

            public static List<DeviceListIBean.MetadataDTO.DevicesDTO> arrayDevicesDTOFromData(String str, String key) {
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    Type listType = new TypeToken<ArrayList<DeviceListIBean.MetadataDTO.DevicesDTO>>(){}.getType();
                    // A missing key gives an empty list; a value that is not an array throws from
                    // Gson past this catch.
                    return new Gson().fromJson(jsonObject.getString(key), listType);
                } catch (JSONException e) {
                    e.printStackTrace();
                    return new ArrayList<>();
                }
            }
        }
    }
}
