/*
 * Parses login and register replies through objectFromData, which creates a new Gson on each call
 * and fills the fields by their @SerializedName keys. Callers read the result through getMessage
 * and getMetadata, then use the nested getters for the account fields. Any key missing from the
 * JSON leaves its field null.
 */
package com.wy.winnygo.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of the login and register responses. The envelope is the same as the other beans;
 * metadata carries the account: display name, user name (the mail), user id and session token.
 */
public class UserInfoBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("reason")
    private String reason;
    @SerializedName("message")
    private String message;
    @SerializedName("metadata")
    private MetadataDTO metadata;

    public static UserInfoBean objectFromData(String str) {

        // Gson returns null for null or empty input and throws JsonSyntaxException for malformed
        // JSON.
        return new Gson().fromJson(str, UserInfoBean.class);
    }

    public String getMessage() {
        return message;
    }

    public MetadataDTO getMetadata() {
        return metadata;
    }

    @Override
    public String toString() {
        // The "\n" puts the nested metadata on its own line, printed by MetadataDTO's toString, or
        // as "null".
        return "UserInfoBean{" +
                "code=" + code +
                ", reason='" + reason + '\'' +
                ", message='" + message + '\'' +
                "\n, metadata=" + metadata +
                '}';
    }

    /**
     * getMetadata() returns null when the reply has no metadata key, and each getter here returns
     * null when its own key is absent.
     */
    public static class MetadataDTO {
        @SerializedName("name")
        private String name;
        @SerializedName("username")
        private String username;
        @SerializedName("userId")
        private String userId;
        @SerializedName("token")
        private String token;

        public String getName() {
            return name;
        }

        public String getUsername() {
            return username;
        }

        public String getUserId() {
            return userId;
        }

        public String getToken() {
            return token;
        }

        @Override
        public String toString() {
            return "MetadataDTO{" +
                    "name='" + name + '\'' +
                    ", username='" + username + '\'' +
                    ", userId='" + userId + '\'' +
                    ", token='" + token + '\'' +
                    '}';
        }
    }
}
