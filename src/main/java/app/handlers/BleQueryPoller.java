/*
 * Sends a series of device status queries from an RxJava ObservableOnSubscribe: cleaning mode,
 * then clean path mode, then interval cleaning, then delay time or pool shape, then work status.
 * At each step it reads the controller's connectionState. State 3 writes a raw command to a fixed
 * BLE service and characteristic, and any other state sends a numeric query code through the
 * CloudClient singleton. The product model (lite, pro, plus or another) decides which steps run
 * and which call they use. The thread sleeps 500 ms after most steps, so subscribe blocks the
 * thread it runs on, and it never emits to the emitter.
 */
package app.handlers;

import android.util.Log;

import app.device.ui.ProductModel;
import ble.BleDeviceController;
import com.wy.winnygo.activity.ActivityHome;
import com.wy.winnygo.network.CloudClient;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.concurrent.TimeUnit;

/**
 * Sends the device status queries one after another, pausing between them.
 * In connect mode 3 the commands go over BLE, otherwise through the cloud.
 */
public class BleQueryPoller implements ObservableOnSubscribe<String> {
    public final ActivityHome home;

    public BleQueryPoller(ActivityHome home) {
        this.home = home;
    }

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Throwable {
        // The controller is fetched once, but connectionState is read again at each step, so a
        // state change partway through switches the transport for the later steps.
        BleDeviceController controller = BleDeviceController.SingletonHolder.INSTANCE;
        // The loop index picks the step, and the steps run strictly in order on this one thread.
        for (int i = 0; i < 5; i++) {
            if (i == 0) {
                if (controller.connectionState == 3) {
                    byte[] command = {-86, 85, 0, 9, 1, 0, 1, 10};
                    // printData logs the bytes under a name just before the same array is written.
                    controller.printData("queryCleaningMode", command);
                    controller.bleConnection.writeCharacteristic(command, "000000EE-0000-1000-8000-00805F9B34FB",
                            "0000EE01-0000-1000-8000-00805F9B34FB");
                } else {
                    CloudClient.CloudClientHolder.instance.sendQueryCmd(1);
                }
                try {
                    // An interrupted sleep is only printed, and the sequence carries on to the
                    // next step.
                    TimeUnit.MILLISECONDS.sleep(500L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else if (i == 1) {
                if (controller.connectionState == 3) {
                    byte[] command = {-86, 85, 0, 9, 5, 0, 72, 73, 74, 75, 76, 127};
                    controller.printData("queryCleanPathMode", command);
                    controller.bleConnection.writeCharacteristic(command, "000000EE-0000-1000-8000-00805F9B34FB",
                            "0000EE01-0000-1000-8000-00805F9B34FB");
                } else {
                    CloudClient.CloudClientHolder.instance.sendQueryCmd(72);
                }
                try {
                    TimeUnit.MILLISECONDS.sleep(500L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } else if (i == 2) {
                // Lite models skip step 2 entirely, pause included. Pro and plus models send the
                // direct command or cloud code 19, and every other model calls
                // queryIntervalCleaning.
                ProductModel model = ProductModel.Holder.INSTANCE;
                if (!model.isLiteModel()) {
                    if (!model.isProModel() && !model.isPlusModel()) {
                        controller.queryIntervalCleaning();
                    } else if (controller.connectionState == 3) {
                        byte[] command = {-86, 85, 0, 9, 1, 0, 19, 28};
                        controller.printData("queryIntervalTimeCleaning", command);
                        controller.bleConnection.writeCharacteristic(command, "000000EE-0000-1000-8000-00805F9B34FB",
                                "0000EE01-0000-1000-8000-00805F9B34FB");
                    } else {
                        Log.e("BLEManagerImpl xxl", "queryIntervalTimeCleaning: ");
                        CloudClient.CloudClientHolder.instance.sendQueryCmd(19);
                    }
                    try {
                        TimeUnit.MILLISECONDS.sleep(500L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } else if (i == 3) {
                ProductModel model = ProductModel.Holder.INSTANCE;
                // Models that are none of pro, plus or lite ask for the delay clean time and then
                // pause. The other three send the pool-shape query (BLE, or cloud code 2) and go
                // on with no pause.
                if (!model.isProModel() && !model.isPlusModel() && !model.isLiteModel()) {
                    controller.queryDelayCleanTime();
                    try {
                        TimeUnit.MILLISECONDS.sleep(500L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                } else if (controller.connectionState == 3) {
                    byte[] command = {-86, 85, 0, 9, 1, 0, 2, 11};
                    controller.printData("queryPoolShape", command);
                    controller.bleConnection.writeCharacteristic(command, "000000EE-0000-1000-8000-00805F9B34FB",
                            "0000EE01-0000-1000-8000-00805F9B34FB");
                } else {
                    CloudClient.CloudClientHolder.instance.sendQueryCmd(2);
                }
            } else if (i == 4) {
                ProductModel model = ProductModel.Holder.INSTANCE;
                // Only models outside pro, plus and lite query the work status. For the rest this
                // step does nothing.
                if (!model.isProModel() && !model.isPlusModel() && !model.isLiteModel()) {
                    controller.queryWorkStatus();
                    try {
                        TimeUnit.MILLISECONDS.sleep(500L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            } else if (i == 5) {
                controller.queryDeviceState();
                try {
                    TimeUnit.MILLISECONDS.sleep(500L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
