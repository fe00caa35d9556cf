package messaging;

import com.alibaba.fastjson2.JSON;
import com.wy.winnygo.network.CloudClient;
import com.wy.winnygo.network.ReceiveSubscribeDataBean;

import java.util.ArrayList;

/**
 * Sends a cloud command that carries one data point, for BleDeviceController.
 */
public class MessageBuilder {

    /**
     * Puts dp as the only data point of message and publishes the message, as JSON, on the
     * device's command topic.
     */
    public static void send(ReceiveSubscribeDataBean.DataPoint dp, ReceiveSubscribeDataBean message,
                            ReceiveSubscribeDataBean sent, CloudClient client) {
        // A new list on each call, so message ends up with dp as its one data point and drops any
        // earlier list.
        ArrayList<ReceiveSubscribeDataBean.DataPoint> dps = new ArrayList<>();
        dps.add(dp);
        message.setDp(dps);
        client.sendCmdData(JSON.toJSONString(sent));
    }
}
