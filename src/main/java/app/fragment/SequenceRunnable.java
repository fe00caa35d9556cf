/*
 * Runs on a worker thread that DebugFragment starts on each tick. It asks BleDeviceController for
 * six debug data sets in a fixed order, pausing one second after each request.
 */
package app.fragment;

import java.util.concurrent.TimeUnit;

import ble.BleDeviceController;

public class SequenceRunnable implements Runnable {
    
    public final DebugFragment mDebugFragment;
    
    
    public SequenceRunnable(DebugFragment fragment) {
        mDebugFragment = fragment;
    }
    
    
    @Override
    public void run() {
        BleDeviceController controller = BleDeviceController.SingletonHolder.INSTANCE;
        // Indices 0 to 5 each send one request, and index 6 falls through to default and does
        // nothing. A full run therefore makes six requests and sleeps about six seconds in total.
        for (int i = 0; i < 7; i++) {
            switch (i) {
                case 0:
                    controller.requestDebugData1();
                    // The one-second pause spaces out the requests. An interrupt is only printed:
                    // the sleep ends early and the loop goes on to the next request.
                    try {
                        TimeUnit.SECONDS.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    break;
                case 1:
                    controller.requestDebugData2();
                    try {
                        TimeUnit.SECONDS.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    break;
                case 2:
                    controller.requestDebugData3();
                    try {
                        TimeUnit.SECONDS.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    break;
                case 3:
                    controller.requestDebugData4();
                    try {
                        TimeUnit.SECONDS.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    break;
                case 4:
                    controller.requestDebugData5();
                    try {
                        TimeUnit.SECONDS.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    break;
                case 5:
                    controller.requestDebugData6();
                    try {
                        TimeUnit.SECONDS.sleep(1);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
