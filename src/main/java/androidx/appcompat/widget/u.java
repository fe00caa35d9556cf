package androidx.appcompat.widget;

import com.wy.winnygo.network.CloudClient;
import com.wy.winnygo.network.ReceiveSubscribeDataBean;

import java.util.Objects;

/**
 * The start of every cloud fallback in BleDeviceController: the client must exist, and the
 * command goes out in a fresh message.
 */
public class u {

    public static ReceiveSubscribeDataBean a(CloudClient client) {
        Objects.requireNonNull(client);
        return new ReceiveSubscribeDataBean();
    }
}
