/*
 * Maps a JSON reply holding a status code, reason, message and a list of metadata entries onto
 * plain objects. Every static factory builds a fresh Gson, which fills the private fields by
 * reflection using the @SerializedName keys. Callers pass either the whole JSON text, or an outer
 * JSON object plus a key; in the second case org.json pulls out the value under that key and Gson
 * parses that text. MetadataDTO offers the same factories for a single entry.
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

public class AppUpdateBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("reason")
    private String reason;
    @SerializedName("message")
    private String message;
    @SerializedName("metadata")
    private List<MetadataDTO> metadata;

    public static List<AppUpdateBean> arrayAppUpdateBeanFromData(String str) {

        // The anonymous TypeToken subclass keeps the ArrayList<AppUpdateBean> element type past
        // erasure; with a raw List, Gson would fill the list with generic maps instead of beans.
        Type listType = new TypeToken<ArrayList<AppUpdateBean>>(){}.getType();

        // Expects a top-level JSON array, e.g. [{"code":1},{"code":2}] gives two beans with codes
        // 1 and 2; Gson returns null for null or empty input.
        return new Gson().fromJson(str, listType);
    }

    public static AppUpdateBean objectFromData(String str) {

        return new Gson().fromJson(str, AppUpdateBean.class);
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<MetadataDTO> getMetadata() {
        return metadata;
    }

    public String getReason() {
        return reason;
    }

    @Override
    public String toString() {
        return "AppUpdateBean{" +
                "code=" + code +
                ", reason='" + reason + '\'' +
                ", message='" + message + '\'' +
                ", metadata=" + metadata +
                '}';
    }

    public static AppUpdateBean objectFromData(String str, String key) {
        try {
            // A JSONException from malformed outer text or a missing key lands in the catch below;
            // Gson's JsonSyntaxException on the next line is unchecked and reaches the caller.
            JSONObject jsonObject = new JSONObject(str);
            return new Gson().fromJson(jsonObject.getString(key), AppUpdateBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
            // Callers must null-check, since a bad outer document or an absent key yields null.
            return null;
        }
    }

    public static List<AppUpdateBean> arrayAppUpdateBeanFromData(String str, String key) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            Type listType = new TypeToken<ArrayList<AppUpdateBean>>(){}.getType();
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
            // A failure gives an empty list rather than null, unlike the single-object variant
            // above.
            return new ArrayList<>();
        }
    }

    /**
     * One metadata entry. Each field maps a capitalised JSON key such as "BoardID", so the
     * annotation string, not the field name, has to match the reply.
     */
    public static class MetadataDTO {
        @SerializedName("BoardID")
        private String boardID;
        @SerializedName("SoftwareVer")
        private String softwareVer;
        @SerializedName("Release")
        private String release;
        @SerializedName("Url")
        private String url;

        public static List<MetadataDTO> arrayMetadataDTOFromData(String str) {

            return new Gson().fromJson(str, new TypeToken<ArrayList<MetadataDTO>>(){}.getType());
        }

        public static MetadataDTO objectFromData(String str) {

            return new Gson().fromJson(str, MetadataDTO.class);
        }

        public String getBoardID() {
            return boardID;
        }

        public String getRelease() {
            return release;
        }

        public String getSoftwareVer() {
            return softwareVer;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public String toString() {
            // String concatenation prints unset fields as null, e.g. url='null'.
            return "MetadataDTO{" +
                    "boardID='" + boardID + '\'' +
                    ", softwareVer='" + softwareVer + '\'' +
                    ", release='" + release + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }

        public static MetadataDTO objectFromData(String str, String key) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                return new Gson().fromJson(jsonObject.getString(key), MetadataDTO.class);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }

        public static List<MetadataDTO> arrayMetadataDTOFromData(String str, String key) {
            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<MetadataDTO>>(){}.getType();
                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
                return new ArrayList<>();
            }
        }
    }
}
