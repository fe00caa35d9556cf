package androidx.appcompat.widget;

import android.content.Context;
import android.widget.Toast;

import com.wy.winnygo.network.ReceiveSubscribeDataBean;

import java.time.Instant;

/**
 * Small helpers of the app that the optimiser outlined into this class: a toast of a string
 * resource, the parse of a hex digit range of a data-point text, and the start of a cloud
 * command (its cmd and timestamp set, and a fresh data point for the caller to fill).
 */
public class n_2 {

    /**
     * Parses the characters [begin, end) of text in the given radix, e.g. d("0a1e", 2, 4, 16) = 30.
     */
    public static int d(String text, int begin, int end, int radix) {
        return Integer.parseInt(text.substring(begin, end), radix);
    }

    /**
     * Sets the message's command and its timestamp (whole seconds since the epoch, as every cloud
     * message carries) and returns a new data point for it.
     */
    public static ReceiveSubscribeDataBean.DataPoint e(int cmd, ReceiveSubscribeDataBean message) {
        message.setCmd(cmd);
        message.setTs(Instant.now().getEpochSecond());
        return new ReceiveSubscribeDataBean.DataPoint();
    }

    /**
     * Shows the string resource resId, looked up through resources, as a toast in context.
     */
    public static void h(Context context, int resId, Context resources, int duration) {
        Toast.makeText(context, resources.getString(resId), duration).show();
    }
}
