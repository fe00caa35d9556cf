package messaging;

import com.alibaba.fastjson2.JSON;
import com.wy.winnygo.network.CloudClient;
import com.wy.winnygo.network.ReceiveSubscribeDataBean;

import java.util.ArrayList;

/**
 * Text and message helpers of BleDeviceController: log lines, and the send of a cloud command
 * that carries one data point.
 */
public class MessageBuilder {

    public static String join(String first, String second) {
        return first + second;
    }

    public static StringBuilder startLine(String start) {
        return new StringBuilder(start);
    }

    /**
     * start, then index, then end: startIndexedLine("day ", 3, " data: ").
     */
    public static StringBuilder startIndexedLine(String start, int index, String end) {
        return new StringBuilder(start).append(index).append(end);
    }

    /**
     * Puts dp as the only data point of message and publishes the message, as JSON, on the
     * device's command topic.
     */
    public static void send(ReceiveSubscribeDataBean.DataPoint dp, ReceiveSubscribeDataBean message,
                            ReceiveSubscribeDataBean sent, CloudClient client) {
        ArrayList<ReceiveSubscribeDataBean.DataPoint> dps = new ArrayList<>();
        dps.add(dp);
        message.setDp(dps);
        client.sendCmdData(JSON.toJSONString(sent));
    }
}
