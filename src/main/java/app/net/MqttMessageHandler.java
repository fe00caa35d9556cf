/*
 * Paho MQTT callback that writes incoming device data into the shared
 * SettingsConfig.Holder.INSTANCE. A message whose topic contains the OTA notify path is parsed as
 * JSON into an OtaNoticeDataBean, and when that succeeds it sets otaUpdateAvailable. Any other
 * payload is parsed into a ReceiveSubscribeDataBean, whose data points are handled in list order.
 * Each point goes by its numeric id to a decoder that stores one or a few config fields, and ids
 * without a case are ignored. The connection and delivery callbacks only log.
 */
package app.net;

import android.text.TextUtils;
import android.util.Log;

import app.device.ui.SettingsConfig;

import codec.HexCodec;

import com.wy.winnygo.network.BeanJson;
import com.wy.winnygo.network.CloudClient;
import com.wy.winnygo.network.CloudMessages;
import com.wy.winnygo.network.ReceiveSubscribeDataBean;

import java.util.ArrayList;
import java.util.Arrays;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MqttMessageHandler implements MqttCallback {

    public final CloudClient client;

    public MqttMessageHandler(CloudClient client) {
        this.client = client;
    }

    /**
     * Paho calls this for every arriving message and shuts the client down if it throws. So a
     * malformed value that makes Integer.parseInt, Integer.valueOf or substring throw below ends
     * the connection, rather than only skipping that data point.
     */
    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {

        Log.e("MQTTClientJava-async abc", "init call back messageArrived: " + "  topic: " + topic + " message: " + message.toString());

        // Matching is by substring, so the notify path may sit anywhere in the topic and be
        // followed by any suffix; a null topic takes the data branch.
        if (topic != null && topic.contains("/device/OTA/notify_ready_to_update/")) {

            // MqttMessage.toString gives the payload bytes as text.
            String data = message.toString();
            if (data != null && !TextUtils.isEmpty(data)) {
                // Only whether parsing yields an object matters: the bean declares no fields, so
                // the parsed value is dropped, and this code never sets the flag back to false.
                if (BeanJson.fromJson(data, OtaNoticeDataBean.class) != null) {
                    // a parsed notice means the cloud has a firmware update ready for this device
                    SettingsConfig.Holder.INSTANCE.otaUpdateAvailable = true;
                    return;
                }
                Log.d("MQTTClientJava-async abc", "parseOTADataFromServer:  dataBean is null");
            } else {
                Log.d("MQTTClientJava-async abc", "parseOTADataFromServer: data is null");
            }

        } else {
            String data = message.toString();
            if (data != null && !TextUtils.isEmpty(data)) {
                // A payload that does not parse is logged and nothing in the config changes.
                ReceiveSubscribeDataBean dataBean = ReceiveSubscribeDataBean.objectFromData(data);
                if (dataBean == null) {
                    Log.d("MQTTClientJava-async abc", "parseDataFromServer:  dataBean is null");
                } else {
                    // Entries are applied in list order, so when two entries share an id, the
                    // later one's value is the one left in the config field.
                    for (int i = 0; i < dataBean.getDp().size(); i++) {
                        int id = dataBean.getDp().get(i).dpId;
                        String hexStr = dataBean.getDp().get(i).dpData;
                        Log.d("MQTTClientJava-async abc", "parseDataById:  start  --id: " + id + " hexStr: " + hexStr);
                        SettingsConfig config = SettingsConfig.Holder.INSTANCE;
                        switch (id) {
                            case 0: {
                                // Ids 0, 1, 2, 72 and 73 read the dpData text as decimal: "12"
                                // gives 12, while "0a" throws NumberFormatException.
                                int mode = Integer.parseInt(hexStr);
                                Log.d("MQTTClientJava-async abc", "parseDataById:  set running mode " + mode);
                                config.runningMode = mode;
                                break;
                            }
                            case 1: {
                                int mode = Integer.parseInt(hexStr);
                                Log.d("MQTTClientJava-async abc", "parseDataById: set clean mode: " + mode);
                                config.cleanMode = mode;
                                break;
                            }
                            case 2:
                                config.poolShape = Integer.parseInt(hexStr);
                                break;
                            case 3:
                                HexCodec.decode(hexStr);
                                break;
                            case 4:
                                HexCodec.decode(hexStr);
                                break;
                            case 5:
                                config.poolDepth = HexCodec.decode(hexStr);
                                break;
                            case 6:
                                Integer.valueOf(hexStr, 16).intValue();
                                break;
                            case 7:
                                // Id 7 reads the text in radix 16, so "0a" gives 10 and "1f" gives
                                // 31.
                                config.floorType = Integer.valueOf(hexStr, 16);
                                break;
                            case 8:
                                config.customFloorAngle = HexCodec.decode(hexStr);
                                break;
                            case 11:
                                // Id 11 stores nothing; it logs the first two and the next two
                                // characters as decimal numbers, and a string shorter than four
                                // characters throws StringIndexOutOfBoundsException.
                                Log.d("MQTTClientJava-async abc",
                                        "parseDataById: auto back: " + Integer.parseInt(hexStr.substring(0, 2))
                                        + " back state: " + Integer.parseInt(hexStr.substring(2, 4)));
                                break;
                            case 14:
                                // Needs a non-null string of at least four characters; otherwise
                                // dp14Value becomes 0 instead of the value parsed from positions 2
                                // to 4 in radix 16.
                                if (hexStr != null && hexStr.length() >= 4) {
                                    config.dp14Value = CloudMessages.parseDigits(hexStr, 2, 4, 16);
                                    break;
                                }
                                config.dp14Value = 0;
                                break;
                            case 15:
                                config.cleanTime = HexCodec.decode(hexStr);
                                break;
                            case 16:
                                config.delayTime = HexCodec.decode(hexStr);
                                break;
                            case 19: {
                                // The first six characters hold three values, handed to
                                // CloudMessages.parseDigits at positions 0–2, 2–4 and 4–6 in radix
                                // 16. The middle value is a count of hours, kept as whole days by
                                // integer division: 48 gives 2 and 30 gives 1, so the 6 spare
                                // hours are dropped.
                                int mode = CloudMessages.parseDigits(hexStr, 0, 2, 16);
                                int hours = CloudMessages.parseDigits(hexStr, 2, 4, 16);
                                int hour = CloudMessages.parseDigits(hexStr, 4, 6, 16);
                                config.intervalMode = mode;
                                config.intervalDays = hours / 24;
                                config.intervalHour = hour;
                                break;
                            }
                            case 72:
                                config.waterLineMode = Integer.parseInt(hexStr);
                                Log.d("MQTTClientJava-async abc", "parseDataById:  72: " + hexStr);
                                break;
                            case 73:
                                config.floorPathMode = Integer.parseInt(hexStr);
                                Log.d("MQTTClientJava-async abc", "parseDataById: str: " + hexStr);
                                break;
                            case 74: {
                                // Exact, case-sensitive matches map "0a" to 10, "0b" to 11 and
                                // "0c" to 12; any other string, "0A" included, stores 0. Ids 75
                                // and 76 follow the same pattern.
                                int level = hexStr.equals("0a") ? 10 : 0;
                                if (hexStr.equals("0b")) {
                                    level = 11;
                                }
                                if (hexStr.equals("0c")) {
                                    level = 12;
                                }
                                config.wallPathMode = level;
                                Log.d("MQTTClientJava-async abc", "parseDataById: str: " + hexStr + " intValue: " + level);
                                break;
                            }
                            case 75: {
                                // Only "14" maps to 20 and "15" to 21; anything else stores 0.
                                int level = hexStr.equals("14") ? 20 : 0;
                                if (hexStr.equals("15")) {
                                    level = 21;
                                }
                                config.muxPathMode = level;
                                Log.d("MQTTClientJava-async abc", "parseDataById:  75 : hexStr: " + hexStr + " int: " + level);
                                break;
                            }
                            case 76: {
                                // Only "1e" maps to 30 and "1f" to 31; anything else stores 0.
                                int level = hexStr.equals("1e") ? 30 : 0;
                                if (hexStr.equals("1f")) {
                                    level = 31;
                                }
                                config.fullPathMode = level;
                                Log.d("MQTTClientJava-async abc", "parseDataById: 0x4c:  hex" + hexStr + " int: " + level);
                                break;
                            }
                            case 77: {
                                new ArrayList<>(7);
                                // first hex digit is a bit mask of the reserved weekdays
                                int dayMask = Integer.valueOf(hexStr.substring(0, 1), 16);
                                // The string must hold at least 15 characters; a shorter one
                                // throws here, before any day is touched, so all seven
                                // reservations stay as they were.
                                String days = hexStr.substring(1, 15);
                                int offset = 0;
                                // Day d uses offset 2d. parseDigits gets positions 2d+1 to 2d+2
                                // for startCode, and the single character at 2d+2, read in radix
                                // 16 (0 to 15), becomes durationCode. Day 0 reads positions 1 and
                                // 2 and day 6 reads 13 and 14, so index 0 belongs to the mask
                                // alone.
                                for (int day = 0; day < 7; day++) {
                                    // dayBit runs 1, 2, 4 … 64 for days 0 to 6; a mask digit of 5
                                    // (binary 0101) marks days 0 and 2 as set and every other day
                                    // as not set.
                                    int dayBit = (int) Math.pow(2.0, day);
                                    config.reservationDayMask = dayMask;
                                    // weekReservations must already hold at least seven entries,
                                    // or get throws IndexOutOfBoundsException.
                                    config.weekReservations.get(day).reservationSet = (dayMask & dayBit) == dayBit;
                                    int next = offset + 2;
                                    int startCode = CloudMessages.parseDigits(hexStr, offset + 1, next, 16);
                                    int durationCode = Integer.valueOf(hexStr.substring(next, offset + 3), 16);
                                    config.weekReservations.get(day).mHour = startCode;
                                    config.weekReservations.get(day).mMinute = durationCode;
                                    offset = next;
                                }
                                Log.d("MQTTClientJava-async abc",
                                        "parseWeekReservation: size: " + config.weekReservations.size());
                                for (int day = 0; day < 7; day++) {
                                    Log.d("MQTTClientJava-async abc",
                                            "parseWeekReservation:  \u661f\u671f" + day + " \u9884\u7ea6\u6570\u636e:\t"
                                            + config.weekReservations.get(day).toString());
                                }
                                break;
                            }
                            default:
                                break;
                        }
                        Log.d("MQTTClientJava-async abc", "parseDataById:  end");
                    }
                }
            } else {
                Log.d("MQTTClientJava-async abc", "parseDataFromServer: data is null");
            }
        }
    }

    /**
     * Only logs the cause; nothing in this handler reconnects or resets the config.
     */
    @Override
    public void connectionLost(Throwable cause) {
        Log.d("MQTTClientJava-async abc", "connectionLost: ");

        Log.d("MQTTClientJava-async abc", "connectionLost: exception reason: " + cause.getMessage() + " " + cause.toString());
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        Log.d("MQTTClientJava-async abc", "deliveryComplete: " + token.toString() + "exception: " + token.getException());
        try {
            // declares the exception caught below
            if (false) {
                throw (MqttException) null;
            }
            // getMessage can throw MqttException; that case is logged and swallowed, so this
            // failure is not passed back to Paho.
            Log.d("MQTTClientJava-async abc", "deliveryComplete:  msg: " + token.getMessage().toString());

            Log.d("MQTTClientJava-async abc", "deliveryComplete:  topic: " + Arrays.toString(token.getTopics()));

        } catch (MqttException e) {
            Log.d("MQTTClientJava-async abc", "deliveryComplete:  get Message exception");
        }
    }

}
