/*
 * Turns a JSON reply with code, reason, message and a metadata object into a DeleteAccountBean
 * through Gson. The input is either the full text or the value stored under a key of an enclosing
 * org.json object. MetadataDTO holds three string properties filled from the additionalProp1..3
 * keys and offers the same parse helpers. Every helper builds a new Gson per call, so no state is
 * shared between calls.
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

public class DeleteAccountBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("reason")
    private String reason;
    @SerializedName("message")
    private String message;
    @SerializedName("metadata")
    private MetadataDTO metadata;

    public static List<DeleteAccountBean> arrayDeleteAccountBeanFromData(String str) {

        // The element type is captured by the TypeToken subclass, so each list entry becomes a
        // DeleteAccountBean.
        return new Gson().fromJson(str, new TypeToken<ArrayList<DeleteAccountBean>>(){}.getType());
    }

    public static DeleteAccountBean objectFromData(String str) {

        return new Gson().fromJson(str, DeleteAccountBean.class);
    }
    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getReason() {
        return reason;
    }

    public static DeleteAccountBean objectFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            // getString throws JSONException when the key is absent, and the catch turns that into
            // a null result.
            return new Gson().fromJson(jsonObject.getString(key), DeleteAccountBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static List<DeleteAccountBean> arrayDeleteAccountBeanFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<DeleteAccountBean>>(){}.getType();
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
            // An empty list on failure lets callers iterate without a null check.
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

        public static List<DeleteAccountBean.MetadataDTO> arrayMetadataDTOFromData(String str) {

            return new Gson().fromJson(str, new TypeToken<ArrayList<DeleteAccountBean.MetadataDTO>>(){}.getType());
        }

        public static DeleteAccountBean.MetadataDTO objectFromData(String str) {

            return new Gson().fromJson(str, DeleteAccountBean.MetadataDTO.class);
        }

        public static DeleteAccountBean.MetadataDTO objectFromData(String str, String key) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                // Same two-stage flow one level down: the key's value is parsed as a lone metadata
                // object, with null on a JSONException.
                return new Gson().fromJson(jsonObject.getString(key), DeleteAccountBean.MetadataDTO.class);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        public static List<DeleteAccountBean.MetadataDTO> arrayMetadataDTOFromData(String str, String key) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<DeleteAccountBean.MetadataDTO>>(){}.getType();
                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
                return new ArrayList<>();
            }
        }
    }
}
