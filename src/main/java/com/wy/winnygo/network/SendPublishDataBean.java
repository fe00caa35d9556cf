/*
 * Gson model for an outgoing JSON message with a command number, a timestamp and a list of data
 * points that carry only an id. The static factories parse either a whole string or the string
 * held under one key of an outer JSON object. The keyed object factory prints the error and
 * returns null on bad outer JSON or a missing key.
 */
package com.wy.winnygo.network;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SendPublishDataBean {
    @SerializedName("cmd")
    private Integer cmd;
    @SerializedName("dp")
    private List<DataPoint> dp;
    @SerializedName("ts")
    private Long ts;

    /**
     * The anonymous TypeToken subclass preserves the ArrayList<SendPublishDataBean> element type
     * for BeanJson.fromJson, which a plain class literal cannot express.
     */
    public static List<SendPublishDataBean> arraySendPublishDataBeanFromData(String str) {
        return BeanJson.fromJson(str, new TypeToken<ArrayList<SendPublishDataBean>>() {
        }.getType());
    }

    public static SendPublishDataBean objectFromData(String str) {
        return BeanJson.fromJson(str, SendPublishDataBean.class);
    }

    public Integer getCmd() {
        return this.cmd;
    }

    public List<DataPoint> getDp() {
        return this.dp;
    }

    public Long getTs() {
        return this.ts;
    }

    public void setCmd(Integer cmd) {
        this.cmd = cmd;
    }

    public void setDp(List<DataPoint> dp) {
        this.dp = dp;
    }

    public void setTs(Long ts) {
        this.ts = ts;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SendPublishDataBean{cmd=");
        sb.append(this.cmd);
        sb.append(", ts=");
        sb.append(this.ts);
        sb.append(", dp=");
        sb.append(this.dp);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Parses the array held under key in the outer JSON object; JSONException from a malformed
     * outer string or a missing key goes to BeanJson.emptyListOnError.
     */
    public static List<SendPublishDataBean> arraySendPublishDataBeanFromData(String str, String key) {
        try {
            return new Gson().fromJson(new JSONObject(str).getString(key), new TypeToken<ArrayList<SendPublishDataBean>>() {
            }.getType());
        } catch (JSONException e) {
            return BeanJson.emptyListOnError(e);
        }
    }

    /**
     * Prints the stack trace and returns null when str is not a JSON object or lacks key;
     * otherwise Gson parses the value found there a second time.
     */
    public static SendPublishDataBean objectFromData(String str, String key) {
        try {
            return new Gson().fromJson(new JSONObject(str).getString(key), SendPublishDataBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Unlike the received data point, only the id is mapped, so Gson ignores any type, len or data
     * keys in parsed JSON.
     */
    public static class DataPoint {
        @SerializedName("id")
        public Integer dpId;

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("DpDTO{id=");
            sb.append(this.dpId);
            sb.append('}');
            return sb.toString();
        }
    }
}
