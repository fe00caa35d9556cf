package com.wy.winnygo.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping of the password-reset responses (the auth-code mail request and the reset itself). The envelope is the same as the other beans;
 * metadata holds three optional string properties, as in DeleteAccountBean.
 */
public class UserRestPasswordBean {

    /**
     * Integer rather than int, so a missing code reads as null, not 0.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("reason")
    private String reason;
    @SerializedName("message")
    private String message;
    @SerializedName("metadata")
    private MetadataDTO metadata;

    /**
     * Null for a null or empty string; malformed JSON throws JsonSyntaxException.
     */
    public static UserRestPasswordBean objectFromData(String str) {

        return new Gson().fromJson(str, UserRestPasswordBean.class);
    }

    /**
     * The only field a caller can read; code, reason and metadata show up only in toString.
     */
    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "UserRestPasswordBean{" +
                "code=" + code +
                ", reason='" + reason + '\'' +
                ", message='" + message + '\'' +
                "\n, metadata=" + metadata +
                '}';
    }

    /**
     * No getters: the metadata is only printed by toString.
     */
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
