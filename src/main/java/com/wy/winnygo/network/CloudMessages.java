package com.wy.winnygo.network;

import java.time.Instant;
import java.util.Objects;

/**
 * Helpers of the cloud messages: the start of every cloud fallback in BleDeviceController (the
 * client must exist, and the command goes out in a fresh message), the start of a cloud command
 * (its cmd and timestamp set, and a fresh data point for the caller to fill), and the parse of a
 * hex digit range of a data-point text.
 */
public class CloudMessages {

    public static ReceiveSubscribeDataBean newMessage(CloudClient client) {
        // Throws NullPointerException when there is no client, before any message is built.
        Objects.requireNonNull(client);
        return new ReceiveSubscribeDataBean();
    }

    /**
     * Parses the characters [begin, end) of text in the given radix, e.g.
     * parseDigits("0a1e", 2, 4, 16) = 30.
     */
    public static int parseDigits(String text, int begin, int end, int radix) {
        // Throws NumberFormatException for a character that is not a digit and
        // StringIndexOutOfBoundsException for a range outside text.
        return Integer.parseInt(text.substring(begin, end), radix);
    }

    /**
     * Sets the message's command and its timestamp (whole seconds since the epoch, as every cloud
     * message carries) and returns a new data point for it.
     */
    public static ReceiveSubscribeDataBean.DataPoint newDataPoint(int cmd, ReceiveSubscribeDataBean message) {
        // The message is changed in place; the returned data point is not attached to it here.
        message.setCmd(cmd);
        message.setTs(Instant.now().getEpochSecond());
        return new ReceiveSubscribeDataBean.DataPoint();
    }
}
