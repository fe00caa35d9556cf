/*
 * Models a delete-device reply as code, reason, message and a metadata object. Gson populates all
 * of these through reflection on the annotated fields, since the class declares no constructor or
 * setters. Static helpers parse either the whole JSON text or the value under a key of an outer
 * org.json object. The key variants catch only JSONException, returning null for one object and an
 * empty list for many.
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

public class DeleteDeviceBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("reason")
    private String reason;
    @SerializedName("message")
    private String message;
    @SerializedName("metadata")
    private MetadataDTO metadata;

    public static List<DeleteDeviceBean> arrayDeleteDeviceBeanFromData(String str) {

        // Needs a JSON array at top level; an object here makes Gson throw an unchecked
        // JsonSyntaxException.
        return new Gson().fromJson(str, new TypeToken<ArrayList<DeleteDeviceBean>>(){}.getType());
    }

    public static DeleteDeviceBean objectFromData(String str) {

        return new Gson().fromJson(str, DeleteDeviceBean.class);
    }

    public static DeleteDeviceBean objectFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            // Two-stage parse: org.json locates the key, then Gson reads the returned text, so
            // that part of the input is parsed twice.
            return new Gson().fromJson(jsonObject.getString(key), DeleteDeviceBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<DeleteDeviceBean> arrayDeleteDeviceBeanFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<DeleteDeviceBean>>(){}.getType();
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public static class MetadataDTO {
        @SerializedName("additionalProp1")
        private String additionalProp1;
        @SerializedName("additionalProp2")
        private String additionalProp2;
        @SerializedName("additionalProp3")
        private String additionalProp3;

        public static List<DeleteDeviceBean.MetadataDTO> arrayMetadataDTOFromData(String str) {

            return new Gson().fromJson(str, new TypeToken<ArrayList<DeleteDeviceBean.MetadataDTO>>(){}.getType());
        }

        public static DeleteDeviceBean.MetadataDTO objectFromData(String str) {

            return new Gson().fromJson(str, DeleteDeviceBean.MetadataDTO.class);
        }

        public static DeleteDeviceBean.MetadataDTO objectFromData(String str, String key) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                return new Gson().fromJson(jsonObject.getString(key), DeleteDeviceBean.MetadataDTO.class);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        /**
         * Key variant for a list of metadata objects, so the value under the key must be a JSON
         * array.
         */
        public static List<DeleteDeviceBean.MetadataDTO> arrayMetadataDTOFromData(String str, String key) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<DeleteDeviceBean.MetadataDTO>>(){}.getType();
                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
                return new ArrayList<>();
            }
        }
    }
}
