/*
 * Parses a feedback reply's JSON through objectFromData, which creates a new Gson on each call and
 * fills the private fields by their @SerializedName keys. There are no getters, so the parsed
 * values can be read only through toString. Any key missing from the JSON leaves its field null.
 */
package com.wy.winnygo.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of the feedback response. The envelope is the same as the other beans;
 * metadata holds three optional string properties, as in DeleteAccountBean.
 */
public class UserFeedbackBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("reason")
    private String reason;
    @SerializedName("message")
    private String message;
    @SerializedName("metadata")
    private MetadataDTO metadata;

    public static UserFeedbackBean objectFromData(String str) {

        // Gson returns null for null or empty input and throws JsonSyntaxException for malformed
        // JSON.
        return new Gson().fromJson(str, UserFeedbackBean.class);
    }

    @Override
    public String toString() {
        // The "\n" puts the nested metadata on its own line, printed by MetadataDTO's toString, or
        // as "null" when it is absent.
        return "UserFeedbackBean{" +
                "code=" + code +
                ", reason='" + reason + '\'' +
                ", message='" + message + '\'' +
                "\n, metadata=" + metadata +
                '}';
    }

    public static class MetadataDTO {
        @SerializedName("additionalProp1")
        private String additionalProp1;
        @SerializedName("additionalProp2")
        private String additionalProp2;
        @SerializedName("additionalProp3")
        private String additionalProp3;

        @Override
        public String toString() {
            return "MetadataDTO{" +
                    "additionalProp1='" + additionalProp1 + '\'' +
                    ", additionalProp2='" + additionalProp2 + '\'' +
                    ", additionalProp3='" + additionalProp3 + '\'' +
                    '}';
        }
    }
}
