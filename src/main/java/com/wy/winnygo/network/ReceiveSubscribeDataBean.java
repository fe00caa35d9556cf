/*
 * Gson model for a JSON message with a command number, a timestamp and a list of data points, each
 * carrying an id, type, length and text data. The static factories parse either a whole string or
 * the string stored under one key of an outer JSON object. The keyed object factory prints the
 * error and returns null when the outer JSON is bad. The keyed list factory hands its error to
 * BeanJson.emptyListOnError.
 */
package com.wy.winnygo.network;

import com.alibaba.fastjson2.annotation.JSONField;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiveSubscribeDataBean {
    @SerializedName("cmd")
    private Integer cmd;
    @SerializedName("dp")
    private List<DataPoint> dp;
    @SerializedName("ts")
    private Long ts;

    /**
     * The anonymous TypeToken subclass keeps the ArrayList element type that erasure would
     * otherwise drop, so BeanJson.fromJson can build ReceiveSubscribeDataBean items.
     */
    public static List<ReceiveSubscribeDataBean> arrayReceiveSubscribeDataBeanFromData(String str) {
        return BeanJson.fromJson(str, new TypeToken<ArrayList<ReceiveSubscribeDataBean>>() {
        }.getType());
    }

    public static ReceiveSubscribeDataBean objectFromData(String str) {
        return BeanJson.fromJson(str, ReceiveSubscribeDataBean.class);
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
        sb.append("ReceiveSubscribeDataBean{cmd=");
        sb.append(this.cmd);
        sb.append(", ts=");
        sb.append(this.ts);
        sb.append(", dp=");
        sb.append(this.dp);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Reads the JSON array stored under key inside the outer object; a missing key or malformed
     * outer JSON raises JSONException, which is handed to BeanJson.emptyListOnError.
     */
    public static List<ReceiveSubscribeDataBean> arrayReceiveSubscribeDataBeanFromData(String str, String key) {
        try {
            // JSONObject reads the value under key as text, and Gson then parses that text a
            // second time into the list.
            return new Gson().fromJson(new JSONObject(str).getString(key), new TypeToken<ArrayList<ReceiveSubscribeDataBean>>() {
            }.getType());
        } catch (JSONException e) {
            return BeanJson.emptyListOnError(e);
        }
    }

    /**
     * Unlike the keyed list variant, a missing key or malformed outer JSON prints the stack trace
     * and returns null, so callers must check the result for null.
     */
    public static ReceiveSubscribeDataBean objectFromData(String str, String key) {
        try {
            return new Gson().fromJson(new JSONObject(str).getString(key), ReceiveSubscribeDataBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Gson reads these fields by their SerializedName keys. The JSONField ordinals make fastjson2
     * write them in the order id, type, len, data, whatever the field order here.
     */
    public static class DataPoint {
        @SerializedName("data")
        @JSONField(name = "data", ordinal = 3)
        public String dpData;
        @SerializedName("id")
        @JSONField(name = "id", ordinal = 0)
        public Integer dpId;
        @SerializedName("len")
        @JSONField(name = "len", ordinal = 2)
        public Integer dpLen;
        @SerializedName("type")
        @JSONField(name = "type", ordinal = 1)
        public Integer dpType;

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("DpDTO{id=");
            sb.append(this.dpId);
            sb.append(", type=");
            sb.append(this.dpType);
            sb.append(", len=");
            sb.append(this.dpLen);
            sb.append(", data=");
            sb.append(this.dpData);
            sb.append('}');
            return sb.toString();
        }
    }
}
