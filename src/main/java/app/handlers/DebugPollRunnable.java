/*
 * Runs a fixed pass of fifteen device queries, one per step with a one-second wait after each. The
 * whole pass takes about fifteen seconds, so it belongs on a background thread. Steps 0 to 8 build
 * an eight-byte query frame here and write it over BLE only while the shared controller's
 * connectionState is 3. Steps 9 to 14 call the controller's own query methods instead. Replies are
 * not read in this class.
 */
package app.handlers;

import ble.BleDeviceController;
import com.wy.winnygo.activity.ActivityDebug01;

import java.util.concurrent.TimeUnit;

public class DebugPollRunnable implements Runnable {

    private final ActivityDebug01 debugActivity;

    public DebugPollRunnable(ActivityDebug01 debugActivity) {
        this.debugActivity = debugActivity;
    }

    @Override
    public void run() {
        // The controller is fetched once, but its connectionState is read again at each frame
        // step, so a link that drops mid-pass only stops the writes for the steps that remain.
        BleDeviceController controller = BleDeviceController.SingletonHolder.INSTANCE;
        // step runs from 0 to 14 and is advanced after the switch, so each value is visited
        // exactly once and in order.
        int step = 0;

        // Query each debug data point in turn, one per second
        while (step < 15) {
            // A new zeroed array for each step; steps 9 to 14 leave it unused.
            byte[] sendData = new byte[8];

            // Case labels are not in numeric order, but a switch jumps by value, so step 0 still
            // runs first and step 1 second.
            switch (step) {
                case (1)://查询电机总运行时间
                    // Bytes 0 to 5 are identical in all nine frames built here; only bytes 6 and 7
                    // differ from query to query.
                    sendData[0] = (byte) 0xAA;
                    sendData[1] = (byte) 0x55;
                    sendData[2] = 0;
                    sendData[3] = 0x09;
                    sendData[4] = 0x01;
                    sendData[5] = 0;
                    sendData[6] = 0x18;
                    sendData[7] = 0x21;
                    // Without the matching connection state the frame is neither logged nor
                    // written, yet the one-second wait below still runs.
                    if (controller.connectionState == 3) {
                        controller.printData("getDP_ID_TOTOL_MOTOR_RUNNING_TIME", sendData);
                        // printData logs the frame under the query's name before it is written to
                        // the controller's characteristic.
                        controller.bleConnection.writeCharacteristic(sendData, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
                    }
                    try {
                        // The pause keeps the queries one second apart.
                        TimeUnit.SECONDS.sleep(1L);
                    } catch (InterruptedException e) {
                        // An interrupt only ends the current wait early; it is printed and the
                        // loop goes on to the next step, so interrupting the thread does not stop
                        // the pass.
                        e.printStackTrace();
                    }
                    break;
                case (0)://查询总运行时间
                    // Runs first in each pass, although it is written after step 1.
                    sendData[0] = (byte) 0xAA;
                    sendData[1] = (byte) 0x55;
                    sendData[2] = 0;
                    sendData[3] = 0x09;
                    sendData[4] = 0x01;
                    sendData[5] = 0;
                    sendData[6] = 0x17;
                    sendData[7] = 0x20;
                    if (controller.connectionState == 3) {
                        controller.printData("queryDP_ID_TOTOL_RUNNING_TIME", sendData);
                        controller.bleConnection.writeCharacteristic(sendData, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
                    }
                    try {
                        TimeUnit.SECONDS.sleep(1L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    break;
                case (2)://查询电池电压
                    sendData[0] = (byte) 0xAA;
                    sendData[1] = (byte) 0x55;
                    sendData[2] = 0;
                    sendData[3] = 0x09;
                    sendData[4] = 0x01;
                    sendData[5] = 0;
                    sendData[6] = 0x19;
                    sendData[7] = 0x22;
                    // Each case up to step 8 repeats the step-1 pattern: fill the frame, log and
                    // write it only when connectionState is 3, then wait one second.
                    if (controller.connectionState == 3) {
                        controller.printData("queryDP_ID_POWER_VOLTAGE_DATA", sendData);
                        controller.bleConnection.writeCharacteristic(sendData, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
                    }
                    try {
                        TimeUnit.SECONDS.sleep(1L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    break;
                case (3)://左电机电流
                    sendData[0] = (byte) 0xAA;
                    sendData[1] = (byte) 0x55;
                    sendData[2] = 0;
                    sendData[3] = 0x09;
                    sendData[4] = 0x01;
                    sendData[5] = 0;
                    sendData[6] = 0x1A;
                    sendData[7] = 0x23;
                    if (controller.connectionState == 3) {
                        controller.printData("queryDP_ID_LEFT_MOTOR_CURRENT_DATA", sendData);
                        controller.bleConnection.writeCharacteristic(sendData, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
                    }
                    try {
                        TimeUnit.SECONDS.sleep(1L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    break;
                case (4)://左电机状态
                    sendData[0] = (byte) 0xAA;
                    sendData[1] = (byte) 0x55;
                    sendData[2] = 0;
                    sendData[3] = 0x09;
                    sendData[4] = 0x01;
                    sendData[5] = 0;
                    sendData[6] = 0x1B;
                    sendData[7] = 0x24;
                    if (controller.connectionState == 3) {
                        controller.printData("queryIsDP_ID_LEFT_MOTOR_STATE", sendData);
                        controller.bleConnection.writeCharacteristic(sendData, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
                    }
                    try {
                        TimeUnit.SECONDS.sleep(1L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    break;
                case (5)://右电机电流
                    sendData[0] = (byte) 0xAA;
                    sendData[1] = (byte) 0x55;
                    sendData[2] = 0;
                    sendData[3] = 0x09;
                    sendData[4] = 0x01;
                    sendData[5] = 0;
                    sendData[6] = 0x1C;
                    sendData[7] = 0x25;
                    if (controller.connectionState == 3) {
                        controller.printData("queryDP_ID_RIGHT_MOTOR_CURRENT_DATA", sendData);
                        controller.bleConnection.writeCharacteristic(sendData, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
                    }
                    try {
                        TimeUnit.SECONDS.sleep(1L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    break;
                case (6)://右电机状态
                    sendData[0] = (byte) 0xAA;
                    sendData[1] = (byte) 0x55;
                    sendData[2] = 0;
                    sendData[3] = 0x09;
                    sendData[4] = 0x01;
                    sendData[5] = 0;
                    sendData[6] = 0x1D;
                    sendData[7] = 0x26;
                    if (controller.connectionState == 3) {
                        controller.printData("queryIsDP_ID_RIGHT_MOTOR_STATE", sendData);
                        controller.bleConnection.writeCharacteristic(sendData, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
                    }
                    try {
                        TimeUnit.SECONDS.sleep(1L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    break;
                case (7)://水泵电机电流
                    sendData[0] = (byte) 0xAA;
                    sendData[1] = (byte) 0x55;
                    sendData[2] = 0;
                    sendData[3] = 0x09;
                    sendData[4] = 0x01;
                    sendData[5] = 0;
                    sendData[6] = 0x1E;
                    sendData[7] = 0x27;
                    if (controller.connectionState == 3) {
                        controller.printData("queryDP_ID_PUMP_MOTOR_CURRENT_DATA", sendData);
                        controller.bleConnection.writeCharacteristic(sendData, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
                    }
                    try {
                        TimeUnit.SECONDS.sleep(1L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    break;
                case (8)://水泵电机状态
                    sendData[0] = (byte) 0xAA;
                    sendData[1] = (byte) 0x55;
                    sendData[2] = 0;
                    sendData[3] = 0x09;
                    sendData[4] = 0x01;
                    sendData[5] = 0;
                    sendData[6] = 0x1F;
                    sendData[7] = 0x28;
                    if (controller.connectionState == 3) {
                        controller.printData("queryIsDP_ID_PUMP_MOTOR_STATE", sendData);
                        controller.bleConnection.writeCharacteristic(sendData, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
                    }
                    try {
                        TimeUnit.SECONDS.sleep(1L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    break;
                case (9):
                    // From here on each query goes to a controller method instead of a frame built
                    // here; this loop makes no connectionState check for these steps.
                    controller.queryDpIdImuAxData();
                    try {
                        TimeUnit.SECONDS.sleep(1L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    break;
                case (10):
                    controller.queryDpIdImuAyData();
                    try {
                        TimeUnit.SECONDS.sleep(1L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    break;
                case (11):
                    controller.queryDpIdImuAzData();
                    try {
                        TimeUnit.SECONDS.sleep(1L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    break;
                case (12):
                    controller.queryDpIdImuGxData();
                    try {
                        TimeUnit.SECONDS.sleep(1L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    break;
                case (13):
                    controller.queryDpIdImuGyData();
                    try {
                        TimeUnit.SECONDS.sleep(1L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    break;
                case (14):
                    // Last step; afterwards step becomes 15, the loop ends, and the pass is not
                    // repeated.
                    controller.queryDpIdImuGzData();
                    try {
                        TimeUnit.SECONDS.sleep(1L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    break;
            }
            // Because the increment sits outside the switch, a step value with no matching case
            // would still be passed over rather than looping forever.
            ++step;
        }
    }
}
