/*
 * Parses a device-binding reply into a DeviceBindBean whose metadata object describes one device
 * by id, type, BLE name and display name. Gson fills the private fields by reflection using the
 * @SerializedName keys. It reads either the full JSON text or, in the key overloads, the value
 * org.json finds under a given key of an outer object. Callers reach the device data through
 * getMetadata() and then the MetadataDTO getters; both toString methods render the tree as text.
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

public class DeviceBindBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("reason")
    private String reason;
    @SerializedName("message")
    private String message;
    @SerializedName("metadata")
    private MetadataDTO metadata;

    public static List<DeviceBindBean> arrayDeviceBindBeanFromData(String str) {

        return new Gson().fromJson(str, new TypeToken<ArrayList<DeviceBindBean>>(){}.getType());
    }

    public static DeviceBindBean objectFromData(String str) {

        return new Gson().fromJson(str, DeviceBindBean.class);
    }
    public MetadataDTO getMetadata() {
        return metadata;
    }

    @Override
    public String toString() {
        // The "\n" before metadata puts the nested device on its own line, e.g. message='ok' then
        // a new line starting ", metadata=MetadataDTO{...}".
        return "DeviceBindBean{" +
                "code=" + code +
                ", reason='" + reason + '\'' +
                ", message='" + message + '\'' +
                "\n, metadata=" + metadata +
                '}';
    }

    public static DeviceBindBean objectFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            // Returns null both when the outer text is not a JSON object and when the key is
            // missing.
            return new Gson().fromJson(jsonObject.getString(key), DeviceBindBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<DeviceBindBean> arrayDeviceBindBeanFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<DeviceBindBean>>(){}.getType();
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    /**
     * One device record, whose camel-case JSON keys match the field names exactly.
     */
    public static class MetadataDTO {
        @SerializedName("deviceId")
        private String deviceId;
        @SerializedName("deviceType")
        private String deviceType;
        @SerializedName("bleName")
        private String bleName;
        @SerializedName("deviceName")
        private String deviceName;

        public static List<DeviceBindBean.MetadataDTO> arrayMetadataDTOFromData(String str) {

            return new Gson().fromJson(str, new TypeToken<ArrayList<DeviceBindBean.MetadataDTO>>(){}.getType());
        }

        public static DeviceBindBean.MetadataDTO objectFromData(String str) {

            return new Gson().fromJson(str, DeviceBindBean.MetadataDTO.class);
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
            // Prints id, name, type and then BLE name, which is not the order the fields are
            // declared in.
            return "MetadataDTO{" +
                    "deviceId='" + deviceId + '\'' +
                    ", deviceName='" + deviceName + '\'' +
                    ", deviceType='" + deviceType + '\'' +
                    ", bleName='" + bleName + '\'' +
                    '}';
        }

        public static DeviceBindBean.MetadataDTO objectFromData(String str, String key) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                return new Gson().fromJson(jsonObject.getString(key), DeviceBindBean.MetadataDTO.class);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        public static List<DeviceBindBean.MetadataDTO> arrayMetadataDTOFromData(String str, String key) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<DeviceBindBean.MetadataDTO>>(){}.getType();
                // A missing key returns an empty list. A present key whose value is not an array
                // makes Gson throw an unchecked error that escapes this catch.
                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
                return new ArrayList<>();
            }
        }
    }
}
