/*
 * Drives the manual-mode screen's repeating command timer: each message with code 1919 may send a
 * manual-mode event to the BLE controller, counted through the activity's stopCmdCount, and then
 * queues the next 1919 message on the activity's cmdHandler.
 */
package app.handlers;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.wy.winnygo.activity.ActivityManualMode;

public class CmdTimerHandler extends Handler
{
    public final ActivityManualMode activity;

    public CmdTimerHandler(ActivityManualMode activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        if (msg.what == 1919)
        {
            // Sends the stop command at most five times, then keeps rescheduling itself
            if (activity.bleController != null)
            {
                Log.d("ActiManualMode_xxl", "run: xxl stopCMDTimer running");
                // Counts 0 through 4 send, and sending stops once the count reaches 5; the
                // activity owns the counter, so resetting it there allows five more sends.
                if (activity.stopCmdCount < 5)
                {
                    activity.bleController.sendManualModeEvent(100, 100);
                    activity.stopCmdCount++;
                }
            }

            // 1919 is both the message code and the delay in milliseconds; the new message is
            // stored on the activity.
            activity.cmdMessage = activity.cmdHandler.obtainMessage(1919);
            activity.cmdHandler.sendMessageDelayed(activity.cmdMessage, 1919L);
        }

    }
}
