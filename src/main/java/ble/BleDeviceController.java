/*
 * Builds command frames for a robot and sends them over BLE, or sends the same settings as cloud
 * data points when no BLE link is up. It also parses the frames the robot sends back into the
 * shared SettingsConfig, DeviceStatus and DeviceCache instances. Every outgoing BLE frame goes
 * through bleConnection with the same two UUID strings. Each frame starts with bytes -86, 85, 0,
 * then a command byte, a two-byte little-endian payload length and the payload, and ends with a
 * checksum byte that is the wrapped byte sum of all earlier bytes. BleConnection reports scan,
 * connect, service and data events through the BleManager methods, which move connectionState
 * between 1 (idle), 2 (connecting) and 3 (connected) and notify the registered listeners. Received
 * bytes go from onReceiveData to parseBleData, which checks the checksum and then picks a parser
 * by exact frame length or by the header bytes of a single data-point report.
 */
package ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.wy.winnygo.activity.ActivityScheduleChangeDateTime;
import com.wy.winnygo.activity.ActivityWifiConfigProgress;
import com.wy.winnygo.network.CloudClient;
import com.wy.winnygo.network.CloudMessages;
import com.wy.winnygo.network.ReceiveSubscribeDataBean;
import com.wy.winnygo.network.UserDeviceServiceImpl;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.UUID;

import app.device.ui.ProductModel;
import app.device.ui.DeviceStatus;
import app.device.ui.PrefsHelper;
import app.device.ui.SettingsConfig;
import app.handlers.WifiConfigDoneRunnable;
import app.handlers.WifiConfigProgressHolder;
import app.user.DeviceCache;
import codec.HexCodec;
import logging.AppLogger;
import messaging.MessageBuilder;
import util.TextBuilder;

/**
 * Only one instance exists, created in SingletonHolder; the private constructor links it to its
 * BleConnection so that connection events come back here.
 */
public class BleDeviceController implements BleManager {
    /**
     * Optional; told after each connectionState change made here and on each scan result.
     */
    public DeviceListener deviceListener;
    public ConfigDisconnectListener disconnectCallback;
    /**
     * Optional; told once the GATT services have been discovered, the point from which writes can
     * succeed.
     */
    public ReadyListener readyCallback;
    public DisconnectListener statusListener;
    /**
     * Holds the adapter, the GATT link, the chosen device and the scan lists; every BLE write in
     * this class goes through it.
     */
    public BleConnection bleConnection;
    /**
     * 1 is idle, 2 connecting, 3 connected. Every sender checks for 3 and otherwise falls back to
     * the cloud or sends nothing.
     */
    public int connectionState;
    /**
     * Must be an ActivityScheduleChangeDateTime.ChangeCallback when set, because parseBleData
     * casts it to that type when running-time reports arrive.
     */
    public ChangeListener changeListener;
    public DataListener dataListener;
    /**
     * Non-null only during Wi-Fi setup. handleConnectConfigState tests it, and parseDeviceInfo
     * casts it to WifiConfigProgressHolder.
     */
    public ConnectionListener connectionListener;

    /**
     * Sets this controller as the connection's manager, so BleConnection calls the BleManager
     * methods below; the state starts at 1, idle.
     */
    private BleDeviceController() {
        (bleConnection = new BleConnection()).manager = this;
        connectionState = 1;
        changeListener = null;
        dataListener = null;
        connectionListener = null;
    }

    /**
     * Called after connectDevice and each BleManager callback that changes connectionState, and on
     * each new scan result.
     */
    public interface DeviceListener {
        void onDeviceChanged();
    }

    public interface ReadyListener {
        void onReady();
    }

    public interface DisconnectListener {
    }

    public interface ConfigDisconnectListener {
        void onDisconnected();
    }

    /**
     * Declares nothing; the controller casts a set listener to
     * ActivityScheduleChangeDateTime.ChangeCallback before calling it.
     */
    public interface ChangeListener {
    }

    /**
     * Told when a battery (data point 50) or power-box temperature (data point 96) report has
     * been stored.
     */
    public interface DataListener {
        void onDataUpdated();
    }

    /**
     * Declares nothing; parseDeviceInfo casts the set listener to WifiConfigProgressHolder.
     */
    public interface ConnectionListener {
    }

    /**
     * Asks the robot over BLE only for the Wi-Fi networks it sees: command 45 with an empty
     * payload, checksum -86 + 85 + 45 = 44 written in directly. The reply, also command 45, goes
     * to parseScanWifiList. With no link nothing is sent.
     */
    public void queryScanWifiList() {
        if (this.connectionState == 3) {
            byte[] cmd = {-86, 85, 0, 45, 0, 0, 44};
            printData("queryScanWifiList", cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        }
    }

    /**
     * Asks for the weekly reservation, data point 77, with a query frame: command 9 and one
     * payload byte holding the id. The reply is a command-5 report of type 0 and size 15 that
     * parseBleData hands to parseWeekReservation. Without a BLE link the cloud client is asked for
     * the same id instead.
     */
    public void queryWeekReservationDayAndTime() {
        if (this.connectionState == 3) {
            // Worked checksum: -86 + 85 + 0 + 9 + 1 + 0 + 77 = 86, stored in byte 7.
            byte[] cmd = {-86, 85, 0, 9, 1, 0, 77, 0};
            // The last byte is the sum of all preceding bytes.
            for (int i = 0; i < 7; i++) {
                cmd[7] += cmd[i];
            }
            printData("queryWeekReservationDayAndTime", cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        } else {
            CloudClient.CloudClientHolder.instance.sendQueryCmd(77);
        }
    }

    /**
     * Starting a scan while connecting (state 2) is ignored, and a live connection (state 3) is
     * dropped first so scanning starts from idle. If a scan is already running, nothing is done,
     * so repeated calls start no second scan and post no second stop task.
     */
    public void startScan() {
        int state = this.connectionState;
        if (state == 2) {
            return;
        }
        if (state == 3) {
            this.bleConnection.disconnect();
        }
        BleConnection connection = this.bleConnection;
        if (!connection.scanning) {
            // Both result lists are emptied so that indices from an earlier scan, which
            // connectDevice uses, do not point at stale devices.
            ArrayList<BluetoothDevice> devices = connection.devices;
            if (devices != null) {
                devices.clear();
            }
            ArrayList<BleScanDevice> scanResults = connection.scanResults;
            if (scanResults != null) {
                scanResults.clear();
            }
            Log.i("BLEManager_xxl", "search device");
            // In debug mode every advertising device is reported; otherwise the scan is filtered
            // to devices advertising the one service UUID below.
            if (ProductModel.Holder.INSTANCE.debugMode) {
                connection.bluetoothAdapter.startLeScan(connection.leScanCallback);
            } else {
                UUID[] uuids = {UUID.fromString("000000FF-0000-1000-8000-00805F9B34FB")};
                connection.bluetoothAdapter.startLeScan(uuids, connection.leScanCallback);
            }
            // Set before the stop task is posted, so later calls skip starting again. new
            // Handler() with no Looper argument binds to the calling thread's Looper, so startScan
            // must run on a thread that has one, such as the main thread.
            connection.scanning = true;
            // Scanning is stopped again after nine seconds.
            new Handler().postDelayed(new ScanStopTask(connection, 1), 9000L);
        }
    }

    /**
     * Sends the phone's date and time as command 28 with eight payload bytes: a 1 at byte 6, then
     * year, month, day, hour, minute, second and ISO day of week (1 for Monday to 7 for Sunday) in
     * bytes 7 to 13, and the checksum at 14. parseBleData calls this whenever the robot sends a
     * command-28 frame, so it also answers the robot's time requests. BLE only.
     */
    public void sendLocalZoneTime() {
        if (this.connectionState == 3) {
            byte[] cmd = {-86, 85, 0, 28, 8, 0, 1, 0, 0, 0, 0, 0, 0, 0, 0};
            ZoneId.of("GMT");
            // LocalDateTime.now() reads the device's default time zone, so the robot receives
            // local wall-clock time.
            LocalDateTime now = LocalDateTime.now();
            int i = 0;
            if (now != null && !TextUtils.isEmpty(now.toString())) {
                // Each field is parsed as a decimal number into one plain byte, not packed as BCD:
                // minute 45 goes out as byte 45. The year keeps only characters 2 and 3 of its
                // decimal text, which assumes a four-digit year.
                cmd[7] = Byte.valueOf(String.valueOf(now.getYear()).substring(2, 4)).byteValue();
                cmd[8] = Byte.valueOf(String.valueOf(now.getMonthValue())).byteValue();
                cmd[9] = Byte.valueOf(String.valueOf(now.getDayOfMonth())).byteValue();
                cmd[10] = Byte.valueOf(String.valueOf(now.getHour())).byteValue();
                cmd[11] = Byte.valueOf(String.valueOf(now.getMinute())).byteValue();
                cmd[12] = Byte.valueOf(String.valueOf(now.getSecond())).byteValue();
                cmd[13] = Byte.valueOf(String.valueOf(now.getDayOfWeek().getValue())).byteValue();
            } else {
                cmd[13] = 0;
                cmd[12] = 0;
                cmd[11] = 0;
                cmd[10] = 0;
                cmd[9] = 0;
                cmd[8] = 0;
                cmd[7] = 0;
                cmd[6] = 0;
            }
            // i is still 0 here, so the loop sums bytes 0 to 13 into byte 14.
            for (; i < 14; i++) {
                cmd[14] += cmd[i];
            }
            Log.d("BLEManagerImpl xxl", "sendLocalZoneTime: current time: " + now);
            printData("sendLocalZoneTime", cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        }
    }

    /**
     * Sends a movement control as data point 9 with a two-byte value, x then y, so the payload
     * length is 5: id, type, size and two value bytes. On BLE each coordinate is cast to a byte,
     * keeping only its low eight bits, so 260 becomes 4.
     */
    public void sendManualModeEvent(int x, int y) {
        Log.d("BLEManagerImpl xxl", "sendManualModeEvent:  bel : x: " + x + " y: " + y);
        if (this.connectionState == 3) {
            // Layout: id 9 at byte 6, type 0, size 2, x at 9, y at 10, checksum at 11.
            byte[] cmd = {-86, 85, 0, 4, 5, 0, 9, 0, 2, 0, 0, 0};
            cmd[9] = (byte) x;
            cmd[10] = (byte) y;
            for (int i = 0; i < 11; i++) {
                cmd[11] += cmd[i];
            }
            printData("sendManualModeEvent", cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        } else {
            // Without a BLE link the same data point goes through the cloud client. As in every
            // setter here, the DataPoint gets the id, type and size found in bytes 6, 7 and 8 of
            // the BLE frame.
            CloudClient client = CloudClient.CloudClientHolder.instance;
            ReceiveSubscribeDataBean message = CloudMessages.newMessage(client);
            ReceiveSubscribeDataBean.DataPoint newDp = CloudMessages.newDataPoint(4, message);
            newDp.dpId = 9;
            newDp.dpType = 0;
            newDp.dpLen = 2;
            // Integer.toHexString gives lowercase hex without padding: 5 becomes "5", 26 becomes
            // "1a" and -1 becomes "ffffffff". The two strings are passed to TextBuilder.join as
            // they are.
            String moveHex = TextBuilder.join(Integer.toHexString(x), Integer.toHexString(y));
            Log.d("MQTTClientJava-async xxl", "set_DP_ID_MANUAL_MOVEMENT_CONTROL: " + moveHex);
            newDp.dpData = moveHex;
            MessageBuilder.send(newDp, message, message, client);
        }
    }

    /**
     * Sends the Wi-Fi password as command 43 whose payload is the password's UTF-8 bytes; the
     * frame is that byte count plus 7. For "abc" the frame has 10 bytes: header, 3, 0, the three
     * characters and the checksum. Null or empty passwords are only logged. With no BLE link
     * nothing is sent, and there is no cloud fallback.
     */
    public void sendPwdToWifiDevice(String password) {
        if (password != null && !"".equals(password) && !password.isEmpty()) {
            // Counts UTF-8 bytes, not characters: a two-byte character such as é adds 2.
            int length = password.getBytes(StandardCharsets.UTF_8).length;
            Log.d("BLEManagerImpl xxl", "sendPWDToWifiDevice:  password length: " + length);
            int size = length + 7;
            byte[] cmd = new byte[size];
            byte[] buffer = new byte[length];
            byte[] bytes = password.getBytes(StandardCharsets.UTF_8);
            if (this.connectionState == 3) {
                cmd[0] = -86;
                cmd[1] = 85;
                cmd[2] = 0;
                cmd[3] = 43;
                cmd[4] = (byte) (length & 0xff);
                // Bytes 4 and 5 hold the count little-endian; counts above 65535 keep only their
                // low 16 bits.
                cmd[5] = (byte) (length >> 8 & 0xff);
                for (int i = 0; i < length; i++) {
                    cmd[i + 6] = bytes[i];
                }
                // The sum covers header, length and text and lands in the last slot, which new
                // byte[] left at 0.
                for (int i = 0; i < size - 1; i++) {
                    cmd[size - 1] += cmd[i];
                }
                this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
                return;
            }
            return;
        }
        Log.d("BLEManagerImpl xxl", "sendPWDToWifiDevice: password is empty");
    }

    /**
     * Command 3 with an empty payload; its checksum -86 + 85 + 3 = 2 is precomputed. BLE only.
     */
    public void sendResetCmdToWifiDevice() {
        if (this.connectionState == 3) {
            byte[] cmd = {-86, 85, 0, 3, 0, 0, 2};
            printData("sendResetCMDToWifiDevice", cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        }
    }

    /**
     * Same frame as sendPwdToWifiDevice with command 42 and the SSID bytes as payload; unlike the
     * password frame, this one is logged in full by printData before it is written.
     */
    public void sendSsidToWifiDevice(String ssid) {
        if (ssid != null && !"".equals(ssid) && !ssid.isEmpty()) {
            int length = ssid.getBytes(StandardCharsets.UTF_8).length;
            Log.d("BLEManagerImpl xxl", "sendSSIDToWifiDevice:  ssid length: " + length);
            int size = length + 7;
            byte[] cmd = new byte[size];
            byte[] buffer = new byte[length];
            byte[] bytes = ssid.getBytes(StandardCharsets.UTF_8);
            if (this.connectionState == 3) {
                cmd[0] = -86;
                cmd[1] = 85;
                cmd[2] = 0;
                cmd[3] = 42;
                cmd[4] = (byte) (length & 0xff);
                cmd[5] = (byte) (length >> 8 & 0xff);
                for (int i = 0; i < length; i++) {
                    cmd[i + 6] = bytes[i];
                }
                for (int i = 0; i < size - 1; i++) {
                    cmd[size - 1] += cmd[i];
                }
                printData("sendSSIDToWifiDevice", cmd);
                this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
                return;
            }
            return;
        }
        Log.d("BLEManagerImpl xxl", "sendSSIDToWifiDevice: ssid is empty");
    }

    /**
     * Data point 11, type 0, one-byte value. On BLE only 0 and 1 are copied into byte 9, and any
     * other mode leaves the preset 0. The cloud path passes mode to HexCodec.toHex without that
     * check.
     */
    public void setAutoBack(int mode) {
        if (this.connectionState == 3) {
            // Set frames share one layout: command 4, payload length 3 plus the value size, then
            // id, type, size, value and checksum. Here the length is 4, the id 11, type 0, size 1,
            // the value goes at 9 and the checksum at 10.
            byte[] cmd = {-86, 85, 0, 4, 4, 0, 11, 0, 1, 0, 0};
            if (mode == 0) {
                cmd[9] = 0;
            } else if (mode == 1) {
                cmd[9] = 1;
            }
            // Worked checksum for mode 1: -86 + 85 + 0 + 4 + 4 + 0 + 11 + 0 + 1 + 1 = 20, stored
            // in byte 10.
            for (int i = 0; i < 10; i++) {
                cmd[10] += cmd[i];
            }
            printData("setAutoBack", cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        } else {
            CloudClient client = CloudClient.CloudClientHolder.instance;
            ReceiveSubscribeDataBean message = CloudMessages.newMessage(client);
            ReceiveSubscribeDataBean.DataPoint newDp = CloudMessages.newDataPoint(4, message);
            newDp.dpId = 11;
            newDp.dpType = 0;
            newDp.dpLen = 1;
            newDp.dpData = HexCodec.toHex(mode);
            MessageBuilder.send(newDp, message, message, client);
        }
    }

    /**
     * Water-line following (data point 72).
     * Unlike the other one-byte settings, this one marks type 1 in the BLE frame, and uses 1 for
     * both type and length in the cloud message.
     */
    public void setAutoFitPathMode(int mode) {
        Integer typeAndLength = 1;
        if (this.connectionState == 3) {
            // Byte 7 is 1 here. Worked checksum for mode 1: -86 + 85 + 4 + 4 + 72 + 1 + 1 + 1 =
            // 82.
            byte[] cmd = {-86, 85, 0, 4, 4, 0, 72, 1, 1, 0, 0};
            if (mode == 0) {
                cmd[9] = 0;
            } else if (mode == 1) {
                cmd[9] = 1;
            }
            for (int i = 0; i < 10; i++) {
                cmd[10] += cmd[i];
            }
            printData("setAutoFitPathMode", cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        } else {
            CloudClient client = CloudClient.CloudClientHolder.instance;
            ReceiveSubscribeDataBean message = CloudMessages.newMessage(client);
            ReceiveSubscribeDataBean.DataPoint newDp = CloudMessages.newDataPoint(4, message);
            newDp.dpId = 72;
            newDp.dpType = typeAndLength;
            newDp.dpLen = typeAndLength;
            // Any mode other than 1 goes to the cloud as "00", matching the BLE path, which leaves
            // byte 9 at 0 for such values.
            newDp.dpData = mode != 0 && mode == 1 ? "01" : "00";
            MessageBuilder.send(newDp, message, message, client);
        }
    }

    /**
     * Data point 1, type 4, one byte. Both paths pass modes 0 to 5 through and send any other
     * value as 0, so the two links agree for every input.
     */
    public void setCleanMode(int mode) {
        if (this.connectionState == 3) {
            byte[] cmd = {-86, 85, 0, 4, 4, 0, 1, 4, 1, 0, 0};
            if (mode == 0) {
                cmd[9] = 0;
            } else if (mode == 1) {
                cmd[9] = 1;
            } else if (mode == 2) {
                cmd[9] = 2;
            } else if (mode == 3) {
                cmd[9] = 3;
            } else if (mode == 4) {
                cmd[9] = 4;
            } else if (mode == 5) {
                cmd[9] = 5;
            }
            for (int i = 0; i < 10; i++) {
                cmd[10] += cmd[i];
            }
            printData("setCleanMode", cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        } else {
            CloudClient client = CloudClient.CloudClientHolder.instance;
            ReceiveSubscribeDataBean message = CloudMessages.newMessage(client);
            Integer type = 4;
            ReceiveSubscribeDataBean.DataPoint newDp = CloudMessages.newDataPoint(type, message);
            // dpId becomes 1, and the same boxed 1 becomes dpLen, the value size.
            Integer one = newDp.dpId = 1;
            newDp.dpType = type;
            newDp.dpLen = one;
            String hex;
            if (mode != 0) {
                if (mode == 1) {
                    hex = "01";
                } else if (mode == 2) {
                    hex = "02";
                } else if (mode == 3) {
                    hex = "03";
                } else if (mode == 4) {
                    hex = "04";
                } else if (mode == 5) {
                    hex = "05";
                } else {
                    hex = "00";
                }
            } else {
                hex = "00";
            }
            newDp.dpData = hex;
            MessageBuilder.send(newDp, message, message, client);
        }
    }

    /**
     * Data point 15, type 2, four-byte value written little-endian into bytes 9 to 12, so the
     * payload length is 7. For 300 (0x12C) the bytes are 44, 1, 0, 0 and the checksum is 76.
     * Negative values go out as their two's-complement bytes.
     */
    public void setCleanTime(int time) {
        if (this.connectionState == 3) {
            byte[] cmd = {-86, 85, 0, 4, 7, 0, 15, 2, 4, 0, 0, 0, 0, 0};
            cmd[12] = (byte) (time >> 24 & 0xff);
            cmd[11] = (byte) (time >> 16 & 0xff);
            cmd[10] = (byte) (time >> 8 & 0xff);
            cmd[9] = (byte) (time & 0xff);
            for (int i = 0; i < 13; i++) {
                cmd[13] += cmd[i];
            }
            printData("setCleanTime", cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        } else {
            CloudClient client = CloudClient.CloudClientHolder.instance;
            ReceiveSubscribeDataBean message = CloudMessages.newMessage(client);
            Integer length = 4;
            ReceiveSubscribeDataBean.DataPoint newDp = CloudMessages.newDataPoint(length, message);
            newDp.dpId = 15;
            newDp.dpType = 2;
            newDp.dpLen = length;
            newDp.dpData = HexCodec.toHex(time);
            MessageBuilder.send(newDp, message, message, client);
        }
    }

    /**
     * The delay time (data point 16); the periodic-clean schedule sends its interval here.
     */
    public void setDelayTime(int time) {
        // Same four-byte little-endian frame as setCleanTime with id 16. A command-5 report for id
        // 16 is decoded by parseBleData into updateDelayTime, and bulk report 1 carries the value
        // at bytes 28 to 31.
        if (this.connectionState == 3) {
            byte[] cmd = {-86, 85, 0, 4, 7, 0, 16, 2, 4, 0, 0, 0, 0, 0};
            cmd[12] = (byte) (time >> 24 & 0xff);
            cmd[11] = (byte) (time >> 16 & 0xff);
            cmd[10] = (byte) (time >> 8 & 0xff);
            cmd[9] = (byte) (time & 0xff);
            for (int i = 0; i < 13; i++) {
                cmd[13] += cmd[i];
            }
            Log.d("BLEManagerImpl xxl", "setDelayTime: time: " + time);
            printData("setDelayTime", cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        } else {
            CloudClient client = CloudClient.CloudClientHolder.instance;
            ReceiveSubscribeDataBean message = CloudMessages.newMessage(client);
            Integer length = 4;
            ReceiveSubscribeDataBean.DataPoint newDp = CloudMessages.newDataPoint(length, message);
            newDp.dpId = 16;
            newDp.dpType = 2;
            newDp.dpLen = length;
            newDp.dpData = HexCodec.toHex(time);
            MessageBuilder.send(newDp, message, message, client);
        }
    }

    /**
     * Data point 73, type 4. Both paths send 0, 1 or 2 and map anything else to 0. The report
     * parsers also store only 0 to 2 for this id.
     */
    public void setFloorPathMode(int mode) {
        if (this.connectionState == 3) {
            byte[] cmd = {-86, 85, 0, 4, 4, 0, 73, 4, 1, 0, 0};
            if (mode == 0) {
                cmd[9] = 0;
            } else if (mode == 1) {
                cmd[9] = 1;
            } else if (mode == 2) {
                cmd[9] = 2;
            }
            for (int i = 0; i < 10; i++) {
                cmd[10] += cmd[i];
            }
            printData("setFloorPathMode", cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        } else {
            CloudClient client = CloudClient.CloudClientHolder.instance;
            ReceiveSubscribeDataBean message = CloudMessages.newMessage(client);
            Integer type = 4;
            ReceiveSubscribeDataBean.DataPoint newDp = CloudMessages.newDataPoint(type, message);
            newDp.dpId = 73;
            newDp.dpType = type;
            newDp.dpLen = 1;
            String hex;
            if (mode != 0) {
                if (mode == 1) {
                    hex = "01";
                } else if (mode == 2) {
                    hex = "02";
                } else {
                    hex = "00";
                }
            } else {
                hex = "00";
            }
            newDp.dpData = hex;
            MessageBuilder.send(newDp, message, message, client);
        }
    }

    /**
     * Data point 7, type 4. Values 0 and 1 pass and others go out as 0 on both paths; incoming
     * id-7 reports are stored through updateFloorType.
     */
    public void setFloorType(int type) {
        if (this.connectionState == 3) {
            byte[] cmd = {-86, 85, 0, 4, 4, 0, 7, 4, 1, 0, 0};
            if (type == 0) {
                cmd[9] = 0;
            } else if (type == 1) {
                cmd[9] = 1;
            }
            for (int i = 0; i < 10; i++) {
                cmd[10] += cmd[i];
            }
            printData("setFloorType", cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        } else {
            CloudClient client = CloudClient.CloudClientHolder.instance;
            ReceiveSubscribeDataBean message = CloudMessages.newMessage(client);
            Integer dpType = 4;
            ReceiveSubscribeDataBean.DataPoint newDp = CloudMessages.newDataPoint(dpType, message);
            newDp.dpId = 7;
            newDp.dpType = dpType;
            newDp.dpLen = 1;
            newDp.dpData = type != 0 && type == 1 ? "01" : "00";
            MessageBuilder.send(newDp, message, message, client);
        }
    }

    /**
     * Data point 76, accepting 30 or 31, with 0 for anything else on both paths. The cloud strings
     * are the two-digit hex of the same numbers: 30 is "1e", 31 is "1f". The report parsers keep
     * only 30 and 31 as well.
     */
    public void setFullPathMode(int mode) {
        if (this.connectionState == 3) {
            byte[] cmd = {-86, 85, 0, 4, 4, 0, 76, 4, 1, 0, 0};
            if (mode == 30) {
                cmd[9] = 30;
            } else if (mode == 31) {
                cmd[9] = 31;
            }
            for (int i = 0; i < 10; i++) {
                cmd[10] += cmd[i];
            }
            printData("setFullPathMode", cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        } else {
            CloudClient client = CloudClient.CloudClientHolder.instance;
            ReceiveSubscribeDataBean message = CloudMessages.newMessage(client);
            Integer type = 4;
            ReceiveSubscribeDataBean.DataPoint newDp = CloudMessages.newDataPoint(type, message);
            newDp.dpId = 76;
            newDp.dpType = type;
            newDp.dpLen = 1;
            newDp.dpData = mode != 30 ? mode != 31 ? "00" : "1f" : "1e";
            MessageBuilder.send(newDp, message, message, client);
        }
    }

    /**
     * Data point 19, type 0, three one-byte values: mode at byte 9, the interval in hours at 10
     * and the start hour at 11, so the payload length is 6. The interval travels as days times 24
     * in one byte, so 3 days is 72, which the parsers turn back into 72 / 24 = 3. Only up to 10
     * days (240) fit: 11 days gives 264 & 0xff = 8.
     */
    public void setIntervalTimeCleaning(int mode, int intervalDays, int hour) {
        if (this.connectionState == 3) {
            byte[] cmd = {-86, 85, 0, 4, 6, 0, 19, 0, 3, 0, 0, 0, 0};
            cmd[11] = (byte) (hour & 0xff);
            cmd[10] = (byte) (intervalDays * 24 & 0xff);
            cmd[9] = (byte) (mode & 0xff);
            for (int i = 0; i < 12; i++) {
                cmd[12] += cmd[i];
            }
            printData("setIntervalTimeCleaning: ", cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        } else {
            CloudClient client = CloudClient.CloudClientHolder.instance;
            ReceiveSubscribeDataBean message = CloudMessages.newMessage(client);
            ReceiveSubscribeDataBean.DataPoint newDp = CloudMessages.newDataPoint(4, message);
            newDp.dpId = 19;
            newDp.dpType = 0;
            newDp.dpLen = 3;
            String hourHex = Integer.toHexString(hour);
            // The cloud pieces are unpadded hex from Integer.toHexString: mode 1, 3 days and hour
            // 8 give "1", "48" and "8" before FrameParts.concat receives them.
            String hoursHex = Integer.toHexString(intervalDays * 24);
            newDp.dpData = FrameParts.concat(Integer.toHexString(mode), hoursHex, hourHex);
            MessageBuilder.send(newDp, message, message, client);
        }
    }

    /**
     * Data point 75, accepting 20 or 21, with 0 for anything else. The cloud strings "14" and "15"
     * are the hex of 20 and 21.
     */
    public void setMuxPathMode(int mode) {
        if (this.connectionState == 3) {
            byte[] cmd = {-86, 85, 0, 4, 4, 0, 75, 4, 1, 0, 0};
            if (mode == 20) {
                cmd[9] = 20;
            } else if (mode == 21) {
                cmd[9] = 21;
            }
            for (int i = 0; i < 10; i++) {
                cmd[10] += cmd[i];
            }
            printData("setMuxPathMode", cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        } else {
            CloudClient client = CloudClient.CloudClientHolder.instance;
            ReceiveSubscribeDataBean message = CloudMessages.newMessage(client);
            Integer type = 4;
            ReceiveSubscribeDataBean.DataPoint newDp = CloudMessages.newDataPoint(type, message);
            newDp.dpId = 75;
            newDp.dpType = type;
            newDp.dpLen = 1;
            newDp.dpData = mode != 20 ? mode != 21 ? "00" : "15" : "14";
            MessageBuilder.send(newDp, message, message, client);
        }
    }

    /**
     * Data point 0, type 4; reports for this id are stored through updateRunningMode. The BLE path
     * copies 0 to 4 and sends 0 for anything else. The cloud path maps differently: 0, 1, 2, 4 and
     * 6 go out as themselves, while 3 and every unlisted value go out as "01".
     */
    public void setRunningMode(int mode) {
        if (this.connectionState == 3) {
            byte[] cmd = {-86, 85, 0, 4, 4, 0, 0, 4, 1, 0, 0};
            if (mode == 0) {
                cmd[9] = 0;
            } else if (mode == 1) {
                cmd[9] = 1;
            } else if (mode == 2) {
                cmd[9] = 2;
            } else if (mode == 3) {
                cmd[9] = 3;
            } else if (mode == 4) {
                cmd[9] = 4;
            }
            for (int i = 0; i < 10; i++) {
                cmd[10] += cmd[i];
            }
            printData("setRunningMode", cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        } else {
            CloudClient client = CloudClient.CloudClientHolder.instance;
            ReceiveSubscribeDataBean message = CloudMessages.newMessage(client);
            Integer type = 4;
            ReceiveSubscribeDataBean.DataPoint newDp = CloudMessages.newDataPoint(type, message);
            newDp.dpId = 0;
            newDp.dpType = type;
            newDp.dpLen = 1;
            String hex;
            if (mode != 0) {
                if (mode != 1) {
                    if (mode == 2) {
                        hex = "02";
                    } else if (mode == 4) {
                        hex = "04";
                    } else if (mode == 6) {
                        hex = "06";
                    } else {
                        hex = "01";
                    }
                } else {
                    hex = "01";
                }
            } else {
                hex = "00";
            }
            newDp.dpData = hex;
            MessageBuilder.send(newDp, message, message, client);
        }
    }

    /**
     * Data point 74, accepting 10 to 12, with 0 for anything else on both paths. The cloud uses
     * the two-digit hex "0a" to "0c".
     */
    public void setWallPathMode(int mode) {
        if (this.connectionState == 3) {
            byte[] cmd = {-86, 85, 0, 4, 4, 0, 74, 4, 1, 0, 0};
            switch (mode) {
                case 10:
                    cmd[9] = 10;
                    break;
                case 11:
                    cmd[9] = 11;
                    break;
                case 12:
                    cmd[9] = 12;
                    break;
                default:
                    break;
            }
            for (int i = 0; i < 10; i++) {
                cmd[10] += cmd[i];
            }
            printData("setWallPathMode", cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        } else {
            CloudClient client = CloudClient.CloudClientHolder.instance;
            ReceiveSubscribeDataBean message = CloudMessages.newMessage(client);
            Integer type = 4;
            ReceiveSubscribeDataBean.DataPoint newDp = CloudMessages.newDataPoint(type, message);
            newDp.dpId = 74;
            newDp.dpType = type;
            newDp.dpLen = 1;
            String hex;
            switch (mode) {
                case 10:
                    hex = "0a";
                    break;
                case 11:
                    hex = "0b";
                    break;
                case 12:
                    hex = "0c";
                    break;
                default:
                    hex = "00";
                    break;
            }
            newDp.dpData = hex;
            MessageBuilder.send(newDp, message, message, client);
        }
    }

    /**
     * The BLE path sends the value from FrameParts.toByte, while the cloud path sends the raw days value as
     * unpadded hex.
     */
    public void setWeekReservationDay(int days) {
        // Data point 17, type 5, one value byte at 9. parseBleData consumes id-17 reports without
        // changing settings.
        if (this.connectionState == 3) {
            byte[] cmd = {-86, 85, 0, 4, 4, 0, 17, 5, 1, 0, 0};
            cmd[9] = FrameParts.toByte(days);
            for (int i = 0; i < 10; i++) {
                cmd[10] += cmd[i];
            }
            printData("setWeekReservationDay", cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        } else {
            CloudClient client = CloudClient.CloudClientHolder.instance;
            ReceiveSubscribeDataBean message = CloudMessages.newMessage(client);
            ReceiveSubscribeDataBean.DataPoint newDp = CloudMessages.newDataPoint(4, message);
            newDp.dpId = 17;
            newDp.dpType = 5;
            newDp.dpLen = 1;
            // Lowercase hex without padding: 5 becomes "5", 127 becomes "7f".
            newDp.dpData = Integer.toHexString(days);
            MessageBuilder.send(newDp, message, message, client);
        }
    }

    /**
     * Data point 18 in the four-byte little-endian layout of setCleanTime: for 300 the value bytes
     * are 44, 1, 0, 0.
     */
    public void setWeekReservationTime(int time) {
        if (this.connectionState == 3) {
            byte[] cmd = {-86, 85, 0, 4, 7, 0, 18, 2, 4, 0, 0, 0, 0, 0};
            cmd[12] = (byte) (time >> 24 & 0xff);
            cmd[11] = (byte) (time >> 16 & 0xff);
            cmd[10] = (byte) (time >> 8 & 0xff);
            cmd[9] = (byte) (time & 0xff);
            for (int i = 0; i < 13; i++) {
                cmd[13] += cmd[i];
            }
            printData("setWeekReservationTime", cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        } else {
            CloudClient client = CloudClient.CloudClientHolder.instance;
            ReceiveSubscribeDataBean message = CloudMessages.newMessage(client);
            Integer length = 4;
            ReceiveSubscribeDataBean.DataPoint newDp = CloudMessages.newDataPoint(length, message);
            newDp.dpId = 18;
            newDp.dpType = 2;
            newDp.dpLen = length;
            String hex = HexCodec.toHex(time);
            Log.d("MQTTClientJava-async xxl", "set_DP_ID_WEEKLY_SCHEDULE_TIME:  int : " + time + " hex: " + hex);
            newDp.dpData = hex;
            MessageBuilder.send(newDp, message, message, client);
        }
    }

    public boolean isBluetoothEnabled() {
        return this.bleConnection.bluetoothAdapter.isEnabled();
    }

    /**
     * Only while connected. requestMtu returns whether the request was started, and the negotiated
     * size arrives later through the GATT callback, so the logged boolean is not the new MTU. A
     * null gatt logs false.
     */
    public void changeMtu(int mtu) {
        if (this.connectionState == 3) {
            BluetoothGatt bluetoothGatt = this.bleConnection.gatt;
            Log.d("BLEManagerImpl xxl", "changeMTU: " + (bluetoothGatt != null ? bluetoothGatt.requestMtu(mtu) : false));
        }
    }

    /**
     * Connects to the scan result at index, a position in bleConnection.scanResults from the
     * latest scan. Indices past the end are ignored. Only the upper bound is checked, so callers
     * pass 0 or more. A result with the same address as the device already held is skipped, so
     * choosing it again opens no second GATT link.
     */
    public void connectDevice(Context context, int index) {
        BleConnection connection = this.bleConnection;
        if (connection != null) {
            ArrayList<BleScanDevice> scanResults = connection.scanResults;
            if (scanResults != null && index < scanResults.size()) {
                BleConnection target = this.bleConnection;
                BluetoothDevice bluetoothDevice = target.scanResults.get(index).device;
                if (target.device != null && bluetoothDevice.getAddress().equals(target.device.getAddress())) {
                    Log.d("BLEManager_xxl", "connect same device, ignored");
                } else {
                    // target.manager is this controller, set in the constructor; the cast only
                    // recovers the concrete type.
                    BleDeviceController controller = (BleDeviceController) target.manager;
                    Log.i("BLEManagerImpl xxl", "onConnectingDevice()");
                    // The state is set to connecting and the device list is told before the scan
                    // stops; the listener is optional.
                    controller.connectionState = 2;
                    if (controller.deviceListener != null) {
                        controller.deviceListener.onDeviceChanged();
                    }
                    target.device = bluetoothDevice;
                    Log.i("BLEManager_xxl", "connectDevice: stop scan and connect device");
                    // Scanning stops before connectGatt runs. autoConnect false asks for a direct
                    // connection, and the returned BluetoothGatt is kept for later writes and
                    // changeMtu.
                    target.stopScan();
                    target.gatt = bluetoothDevice.connectGatt(context, false, target.gattCallback);
                }
            }
        }
    }

    /**
     * State 2, connecting, counts as not connected, so the setters still use the cloud until
     * onConnectDevice runs.
     */
    public boolean isConnected() {
        return this.connectionState == 3;
    }

    /**
     * Reads the 27-byte report holding path data points 72 to 76 as four-byte entries: ids at 6,
     * 10, 14, 18 and 22, values at 9, 13, 17, 21 and 25. A value is stored only when its id
     * matches and the value is one that the matching setter sends, so a shifted or unknown entry
     * leaves the old setting.
     */
    public void parseAllCleanPathData(byte[] packet, SettingsConfig settings) {
        Log.d("BLEManagerImpl xxl", "parseAllCleanPathData: ");
        if (packet[6] == 72 && (packet[9] == 0 || packet[9] == 1)) {
            settings.waterLineMode = packet[9];
        }
        if (packet[10] == 73 && (packet[13] == 0 || packet[13] == 1 || packet[13] == 2)) {
            settings.floorPathMode = packet[13];
        }
        if ((packet[14] == 74 || packet[14] == 74) && (packet[17] == 10 || packet[17] == 11 || packet[17] == 12)) {
            settings.wallPathMode = packet[17];
        }
        if ((packet[18] == 75 || packet[18] == 75) && (packet[21] == 20 || packet[21] == 21)) {
            settings.muxPathMode = packet[21];
        }
        if ((packet[22] == 76 || packet[22] == 76) && (packet[25] == 30 || packet[25] == 31)) {
            settings.fullPathMode = packet[25];
        }
    }

    /**
     * Reads the 93-byte bulk report (payload 86). Running mode, clean mode and pool shape come
     * from the one-byte entries with values at 9, 13 and 17. Pool depth is a little-endian int at
     * 35 to 38, floor type is at 49 and suction level at 53. The status object is not written
     * here.
     */
    public void parseAllDataPart0(byte[] packet, DeviceStatus status, SettingsConfig settings) {
        Log.d("BLEManagerImpl xxl", "parseAllDataPart0: ");
        settings.runningMode = packet[9];
        Log.d("BLEManagerImpl xxl", "parseAllDataPart0:  set clean mode 1");
        settings.cleanMode = packet[13];
        settings.poolShape = packet[17];
        // Fields at these offsets are read but not stored.
        byte byte24 = packet[24];
        byte byte23 = packet[23];
        byte byte22 = packet[22];
        byte byte21 = packet[21];
        byte byte31 = packet[31];
        byte byte30 = packet[30];
        byte byte29 = packet[29];
        byte byte28 = packet[28];
        // Little-endian: bytes 35 to 38 of 0x10, 0x27, 0, 0 give 10000; & 0xff stops sign
        // extension of each byte.
        settings.poolDepth = (packet[38] & 0xff) << 24 | (packet[37] & 0xff) << 16 | (packet[36] & 0xff) << 8 | packet[35] & 0xff;
        byte byte45 = packet[45];
        byte byte44 = packet[44];
        byte byte43 = packet[43];
        byte byte42 = packet[42];
        settings.floorType = packet[49];
        settings.suctionLevel = packet[53];
        byte byte79 = packet[79];
        byte byte78 = packet[78];
        byte byte77 = packet[77];
        byte byte76 = packet[76];
        byte byte91 = packet[91];
        byte byte90 = packet[90];
        byte byte89 = packet[89];
        byte byte88 = packet[88];
    }

    /**
     * Reads the 100-byte report (payload 93). It holds the interval-cleaning values at 30 to 32,
     * then four-byte little-endian values for running times, supply voltage and motor currents,
     * each motor current followed by an on flag where any nonzero byte means on.
     */
    public void parseAllDataPart01(byte[] packet, DeviceStatus status, SettingsConfig settings) {
        Log.d("BLEManagerImpl xxl", "parseAllDataPart01: ");
        // Fields at these offsets are read but not stored.
        byte byte26 = packet[26];
        byte byte25 = packet[25];
        byte byte24 = packet[24];
        byte byte23 = packet[23];
        settings.intervalMode = packet[30];
        // The interval is stored as hours and divided back into days: 72 gives 3. & 0xff keeps
        // bytes above 127 positive, so 240 gives 10 rather than a negative count.
        settings.intervalDays = (packet[31] & 0xff) / 24;
        settings.intervalHour = packet[32];
        byte byte36 = packet[36];
        byte byte40 = packet[40];
        byte byte44 = packet[44];
        status.totalRunningTime = (packet[51] & 0xff) << 24 | (packet[50] & 0xff) << 16 | (packet[49] & 0xff) << 8 | packet[48] & 0xff;
        status.totalMotorRunningTime = (packet[58] & 0xff) << 24 | (packet[57] & 0xff) << 16 | (packet[56] & 0xff) << 8 | packet[55] & 0xff;
        status.supplyVoltage = (packet[65] & 0xff) << 24 | (packet[64] & 0xff) << 16 | (packet[63] & 0xff) << 8 | packet[62] & 0xff;
        status.leftMotorCurrent = (packet[72] & 0xff) << 24 | (packet[71] & 0xff) << 16 | (packet[70] & 0xff) << 8 | packet[69] & 0xff;
        status.leftMotorState = packet[76] != 0;
        status.rightMotorCurrent = (packet[83] & 0xff) << 24 | (packet[82] & 0xff) << 16 | (packet[81] & 0xff) << 8 | packet[80] & 0xff;
        status.rightMotorState = packet[87] != 0;
        status.pumpMotorCurrent = (packet[94] & 0xff) << 24 | (packet[93] & 0xff) << 16 | (packet[92] & 0xff) << 8 | packet[91] & 0xff;
        status.pumpMotorState = packet[98] != 0;
    }

    /**
     * Reads the 119-byte report (payload 112). The six IMU values are little-endian ints taken
     * from consecutive 7-byte entries whose values start at 9, 16, 23, 30, 37 and 44. Results go
     * to status only.
     */
    public void parseAllDataPart02(byte[] packet, DeviceStatus status) {
        Log.d("BLEManagerImpl xxl", "parseAllDataPart02: ");
        status.accelX = (packet[12] & 0xff) << 24 | (packet[11] & 0xff) << 16 | (packet[10] & 0xff) << 8 | packet[9] & 0xff;
        status.accelY = (packet[19] & 0xff) << 24 | (packet[18] & 0xff) << 16 | (packet[17] & 0xff) << 8 | packet[16] & 0xff;
        status.accelZ = (packet[26] & 0xff) << 24 | (packet[25] & 0xff) << 16 | (packet[24] & 0xff) << 8 | packet[23] & 0xff;
        status.gyroX = (packet[33] & 0xff) << 24 | (packet[32] & 0xff) << 16 | (packet[31] & 0xff) << 8 | packet[30] & 0xff;
        status.gyroY = (packet[40] & 0xff) << 24 | (packet[39] & 0xff) << 16 | (packet[38] & 0xff) << 8 | packet[37] & 0xff;
        status.gyroZ = (packet[47] & 0xff) << 24 | (packet[46] & 0xff) << 16 | (packet[45] & 0xff) << 8 | packet[44] & 0xff;
        // Fields at these offsets are read but not stored.
        byte byte54 = packet[54];
        byte byte53 = packet[53];
        byte byte52 = packet[52];
        byte byte51 = packet[51];
        byte byte61 = packet[61];
        byte byte60 = packet[60];
        byte byte59 = packet[59];
        byte byte58 = packet[58];
        byte byte68 = packet[68];
        byte byte67 = packet[67];
        byte byte66 = packet[66];
        byte byte65 = packet[65];
        byte byte75 = packet[75];
        byte byte74 = packet[74];
        byte byte73 = packet[73];
        byte byte72 = packet[72];
        byte byte82 = packet[82];
        byte byte81 = packet[81];
        byte byte80 = packet[80];
        byte byte79 = packet[79];
        byte byte89 = packet[89];
        byte byte88 = packet[88];
        byte byte87 = packet[87];
        byte byte86 = packet[86];
        byte byte96 = packet[96];
        byte byte95 = packet[95];
        byte byte94 = packet[94];
        byte byte93 = packet[93];
        byte byte103 = packet[103];
        byte byte102 = packet[102];
        byte byte101 = packet[101];
        byte byte100 = packet[100];
        byte byte110 = packet[110];
        byte byte109 = packet[109];
        byte byte108 = packet[108];
        byte byte107 = packet[107];
        byte byte117 = packet[117];
        byte byte116 = packet[116];
        byte byte115 = packet[115];
        byte byte114 = packet[114];
    }

    /**
     * Reads the 116-byte report (payload 109). Battery voltages, walk currents and pump currents
     * for sides A and B are little-endian ints 7 bytes apart, starting at byte 27.
     */
    public void parseAllDataPart03(byte[] packet, DeviceStatus status) {
        Log.d("BLEManagerImpl xxl", "parseAllDataPart03: ");
        // Fields at these offsets are read but not stored.
        byte byte12 = packet[12];
        byte byte11 = packet[11];
        byte byte10 = packet[10];
        byte byte9 = packet[9];
        byte byte16 = packet[16];
        byte byte23 = packet[23];
        byte byte22 = packet[22];
        byte byte21 = packet[21];
        byte byte20 = packet[20];
        status.batteryVoltage = (packet[30] & 0xff) << 24 | (packet[29] & 0xff) << 16 | (packet[28] & 0xff) << 8 | packet[27] & 0xff;
        status.batteryVoltageB = (packet[37] & 0xff) << 24 | (packet[36] & 0xff) << 16 | (packet[35] & 0xff) << 8 | packet[34] & 0xff;
        status.leftWalkCurrent = (packet[44] & 0xff) << 24 | (packet[43] & 0xff) << 16 | (packet[42] & 0xff) << 8 | packet[41] & 0xff;
        status.leftWalkCurrentB = (packet[51] & 0xff) << 24 | (packet[50] & 0xff) << 16 | (packet[49] & 0xff) << 8 | packet[48] & 0xff;
        status.rightWalkCurrent = (packet[58] & 0xff) << 24 | (packet[57] & 0xff) << 16 | (packet[56] & 0xff) << 8 | packet[55] & 0xff;
        status.rightWalkCurrentB = (packet[65] & 0xff) << 24 | (packet[64] & 0xff) << 16 | (packet[63] & 0xff) << 8 | packet[62] & 0xff;
        status.pumpCurrent = (packet[72] & 0xff) << 24 | (packet[71] & 0xff) << 16 | (packet[70] & 0xff) << 8 | packet[69] & 0xff;
        // Same little-endian value as the lines above with the top byte computed first; the OR
        // order does not change the result.
        int high = (packet[79] & 0xff) << 24;
        status.pumpCurrentB = (packet[78] & 0xff) << 16 | high | (packet[77] & 0xff) << 8 | packet[76] & 0xff;
        byte byte86 = packet[86];
        byte byte85 = packet[85];
        byte byte84 = packet[84];
        byte byte83 = packet[83];
        byte byte93 = packet[93];
        byte byte92 = packet[92];
        byte byte91 = packet[91];
        byte byte90 = packet[90];
        byte byte100 = packet[100];
        byte byte99 = packet[99];
        byte byte98 = packet[98];
        byte byte97 = packet[97];
        byte byte107 = packet[107];
        byte byte106 = packet[106];
        byte byte105 = packet[105];
        byte byte104 = packet[104];
        byte byte114 = packet[114];
        byte byte113 = packet[113];
        byte byte112 = packet[112];
        byte byte111 = packet[111];
    }

    /**
     * Matching the 50-byte report here makes it return before the single data-point checks, which
     * would otherwise log it as unparsed.
     */
    public void parseAllDataPart04(byte[] packet, DeviceStatus status) {
        Log.d("BLEManagerImpl xxl", "parseAllDataPart04: ");
        // Fields at these offsets are read but not stored.
        byte byte12 = packet[12];
        byte byte11 = packet[11];
        byte byte10 = packet[10];
        byte byte9 = packet[9];
        byte byte19 = packet[19];
        byte byte18 = packet[18];
        byte byte17 = packet[17];
        byte byte16 = packet[16];
        byte byte26 = packet[26];
        byte byte25 = packet[25];
        byte byte24 = packet[24];
        byte byte23 = packet[23];
        byte byte33 = packet[33];
        byte byte32 = packet[32];
        byte byte31 = packet[31];
        byte byte30 = packet[30];
    }

    /**
     * Reads the 53-byte report that answers requestDebugData1 (payload 46). Data points 0, 1 and 2
     * are 4-byte entries and 15 and 16 are 7-byte entries with values at 21 to 24 and 28 to 31; 72
     * to 76 follow, and 12 + 14 + 20 bytes make the 46. Unlike the single reports, values go
     * straight into settings fields rather than through update methods.
     */
    public void parseAllNeedData(byte[] packet, SettingsConfig settings) {
        Log.d("BLEManagerImpl xxl", "parseAllNeedData: ");
        settings.runningMode = packet[9];
        Log.d("BLEManagerImpl xxl", "parseAllNeedData: set clean mode");
        settings.cleanMode = packet[13];
        settings.poolShape = packet[17];
        // Example: bytes 21 to 24 of 44, 1, 0, 0 give 300, the value setCleanTime(300) sends.
        int cleanTime = (packet[24] & 0xff) << 24 | (packet[23] & 0xff) << 16 | (packet[22] & 0xff) << 8 | packet[21] & 0xff;
        AppLogger.logValue("parseAllNeedData: clean time: ", cleanTime, "BLEManagerImpl xxl");
        settings.cleanTime = cleanTime;
        int delayTime = (packet[31] & 0xff) << 24 | (packet[30] & 0xff) << 16 | (packet[29] & 0xff) << 8 | packet[28] & 0xff;
        AppLogger.logValue(":parseAllNeedData  delayTime: ", delayTime, "BLEManagerImpl xxl");
        settings.delayTime = delayTime;
        // The path modes are checked as in parseAllCleanPathData, 26 bytes further on.
        if (packet[32] == 72 && (packet[35] == 0 || packet[35] == 1)) {
            settings.waterLineMode = packet[35];
        }
        if (packet[36] == 73 && (packet[39] == 0 || packet[39] == 1 || packet[39] == 2)) {
            settings.floorPathMode = packet[39];
        }
        if ((packet[40] == 74 || packet[40] == 74) && (packet[43] == 10 || packet[43] == 11 || packet[43] == 12)) {
            settings.wallPathMode = packet[43];
        }
        if ((packet[44] == 75 || packet[44] == 75) && (packet[47] == 20 || packet[47] == 21)) {
            settings.muxPathMode = packet[47];
        }
        if ((packet[48] == 76 || packet[48] == 76) && (packet[51] == 30 || packet[51] == 31)) {
            settings.fullPathMode = packet[51];
        }
    }

    /**
     * Handles one received frame. After the length and checksum checks, frames are matched first
     * by exact total length against the six bulk reports, then by command byte (44, 45, 1, 28),
     * and last as command-5 single data-point reports keyed on id, type and size in bytes 6 to 8.
     * The first match returns, so the order decides which parser sees a frame that fits two rules.
     */
    public final void parseBleData(byte[] packet) {
        SettingsConfig settings = SettingsConfig.getInstance();
        DeviceStatus status = DeviceStatus.Holder.INSTANCE;
        // Frames under 6 bytes cannot hold the header and the two length bytes read below.
        if (settings == null || packet.length < 6) {
            return;
        }
        // The last byte is the byte-wise sum of all preceding bytes.
        byte sum = 0;
        // Example: the frame -86, 85, 0, 9, 1, 0, 50, 59 passes because its first seven bytes add
        // to 59. The byte variable wraps exactly as the senders' checksums do.
        for (int i = 0; i < packet.length - 1; i++) {
            sum += packet[i];
        }
        if (sum != packet[packet.length - 1]) {
            Log.d("BLEManagerImpl xxl", "parseBLEData: CRC error");
            return;
        }
        // The payload length is little-endian in bytes 4 and 5. A bulk report is accepted only
        // when the frame is exactly that length plus 7: header, length, checksum.
        int payloadLength = (packet[5] & 0xff) << 8 | packet[4] & 0xff;
        if (payloadLength == 46 && packet.length == 53) {
            parseAllNeedData(packet, settings);
            return;
        }
        // The remaining bulk reports pair payloads 86, 93, 112, 109 and 43 with frames of 93, 100,
        // 119, 116 and 50 bytes, the answers to requestDebugData2 to 6.
        if (payloadLength == 86 && packet.length == 93) {
            parseAllDataPart0(packet, status, settings);
            return;
        }
        if (payloadLength == 93 && packet.length == 100) {
            parseAllDataPart01(packet, status, settings);
            return;
        }
        if (payloadLength == 112 && packet.length == 119) {
            parseAllDataPart02(packet, status);
            return;
        }
        if (payloadLength == 109 && packet.length == 116) {
            parseAllDataPart03(packet, status);
            return;
        }
        if (payloadLength == 43 && packet.length == 50) {
            parseAllDataPart04(packet, status);
            return;
        }
        // 27-byte frames with command 44 skip this branch and reach the Wi-Fi state check below.
        if (payloadLength == 20 && packet.length == 27 && packet[3] != 44) {
            parseAllCleanPathData(packet, settings);
            return;
        }
        // Wi-Fi state: byte 6 equal to 1 marks Wi-Fi as connected. Any other value is only logged
        // and does not clear the flag.
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 44 && packet.length > 6) {
            byte state = packet[6];
            if (state == 1) {
                settings.setWifiConnected(true);
            }
            AppLogger.logValue("parseBLEData: wifi connected state: ", state, "BLEManagerImpl xxl");
            return;
        }
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 45 && packet.length > 6) {
            parseScanWifiList(packet, settings);
            return;
        }
        // Device info needs at least 25 bytes because parseDeviceInfo reads the chipset id from
        // bytes 13 to 24.
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 1 && packet.length > 24) {
            Log.d("BLEManagerImpl xxl", "parseDeviceInfo ");
            parseDeviceInfo(packet, settings);
            return;
        }
        // A command-28 frame from the robot is answered at once with the phone's local time.
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 28) {
            sendLocalZoneTime();
            return;
        }
        // Every later branch reads at least bytes 6 to 9, so frames under 10 bytes stop here. A
        // command-5 frame shorter than its declared payload plus 7 also stops, which keeps the
        // four-byte reads up to byte 12 in bounds.
        if (packet.length < 10 || packet[3] == 5 && packet.length < payloadLength + 7) {
            Log.d("BLEManagerImpl xxl", "parseBLEData:  there is not any condition, and data is not parsed");
            return;
        }
        // Single reports are command 5 with payload 4 for a one-byte value or 7 for a four-byte
        // value, followed by id, type and size. Id 0 is the running mode.
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 4 && packet[5] == 0 && packet[6] == 0 && packet[7] == 4 && packet[8] == 1) {
            settings.updateRunningMode(packet[9]);
            return;
        }
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 4 && packet[5] == 0 && packet[6] == 1 && packet[7] == 4 && packet[8] == 1) {
            settings.updateCleanMode(packet[9]);
            return;
        }
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 4 && packet[5] == 0 && packet[6] == 2 && packet[7] == 4 && packet[8] == 1) {
            settings.updatePoolShape(packet[9]);
            return;
        }
        // Ids 3 and 4 are decoded as little-endian ints and only logged.
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 7 && packet[5] == 0 && packet[6] == 3 && packet[7] == 2 && packet[8] == 4) {
            int high = (packet[12] & 0xff) << 24 | (packet[11] & 0xff) << 16 | (packet[10] & 0xff) << 8;
            AppLogger.logValue("parseBLEData: length: ", packet[9] & 0xff | high, "BLEManagerImpl xxl");
            return;
        }
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 7 && packet[5] == 0 && packet[6] == 4 && packet[7] == 2 && packet[8] == 4) {
            int high = (packet[12] & 0xff) << 24 | (packet[11] & 0xff) << 16 | (packet[10] & 0xff) << 8;
            AppLogger.logValue("parseBLEData: width: ", packet[9] & 0xff | high, "BLEManagerImpl xxl");
            return;
        }
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 7 && packet[5] == 0 && packet[6] == 5 && packet[7] == 2 && packet[8] == 4) {
            int high = (packet[12] & 0xff) << 24 | (packet[11] & 0xff) << 16 | (packet[10] & 0xff) << 8;
            settings.updatePoolDepth(packet[9] & 0xff | high);
            return;
        }
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 4 && packet[5] == 0 && packet[6] == 6 && packet[7] == 4 && packet[8] == 1) {
            byte value = packet[9];
            return;
        }
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 4 && packet[5] == 0 && packet[6] == 7 && packet[7] == 4 && packet[8] == 1) {
            settings.updateFloorType(packet[9]);
            return;
        }
        // The length check keeps the read of bytes 9 to 12 in bounds for ids 8, 9 and 10.
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 4 && packet[5] == 0 && packet[6] == 8 && packet[7] == 2 && packet[8] == 4 && packet.length > 12) {
            int high = (packet[12] & 0xff) << 24 | (packet[11] & 0xff) << 16 | (packet[10] & 0xff) << 8;
            settings.updateCustomFloorAngle(packet[9] & 0xff | high);
            return;
        }
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 4 && packet[5] == 0 && packet[6] == 9 && packet[7] == 2 && packet[8] == 4 && packet.length > 12) {
            byte byte12 = packet[12];
            byte byte11 = packet[11];
            byte byte10 = packet[10];
            byte byte9 = packet[9];
            return;
        }
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 4 && packet[5] == 0 && packet[6] == 10 && packet[7] == 2 && packet[8] == 4 && packet.length > 12) {
            byte byte12 = packet[12];
            byte byte11 = packet[11];
            byte byte10 = packet[10];
            byte byte9 = packet[9];
            return;
        }
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 4 && packet[5] == 0 && packet[6] == 11 && packet[7] == 0 && packet[8] == 2) {
            byte byte9 = packet[9];
            byte byte10 = packet[10];
            return;
        }
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 4 && packet[5] == 0 && packet[6] == 12 && packet[7] == 4 && packet[8] == 1) {
            byte value = packet[9];
            return;
        }
        // Id 14 carries two value bytes; only the second, byte 10, is stored.
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 5 && packet[5] == 0 && packet[6] == 14 && packet[7] == 0 && packet[8] == 2) {
            settings.updateDp14Value(packet[10]);
            return;
        }
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 7 && packet[5] == 0 && packet[6] == 15 && packet[7] == 2 && packet[8] == 4) {
            int high = (packet[12] & 0xff) << 24 | (packet[11] & 0xff) << 16 | (packet[10] & 0xff) << 8;
            int cleanTime = packet[9] & 0xff | high;
            Log.d("BLEManagerImpl xxl", "parseBLEData: clean time: " + cleanTime);
            settings.updateCleanTime(cleanTime);
            return;
        }
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 7 && packet[5] == 0 && packet[6] == 16 && packet[7] == 2 && packet[8] == 4) {
            int high = (packet[12] & 0xff) << 24 | (packet[11] & 0xff) << 16 | (packet[10] & 0xff) << 8;
            int delayTime = packet[9] & 0xff | high;
            Log.d("BLEManagerImpl xxl", "parseBLEData:  delayTime: " + delayTime);
            settings.updateDelayTime(delayTime);
            return;
        }
        // Reports for ids 17 and 18, the ones setWeekReservationDay and setWeekReservationTime
        // send, are consumed here without changing settings; the weekly data is taken from the
        // id-77 report.
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 4 && packet[5] == 0 && packet[6] == 17 && packet[7] == 5 && packet[8] == 1 || packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 7 && packet[5] == 0 && packet[6] == 18 && packet[7] == 2 && packet[8] == 4) {
            return;
        }
        // Id 77 is matched without checking the length bytes. The length check covers the 14 hour
        // and minute bytes read from 10 to 23.
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[6] == 77 && packet[7] == 0 && packet[8] == 15 && packet.length > 23) {
            parseWeekReservation(packet, settings);
            return;
        }
        // Mirrors setIntervalTimeCleaning: mode, interval in hours, start hour. hours & 0xff
        // divided by 24 gives days again.
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 6 && packet[5] == 0 && packet[6] == 19 && packet[7] == 0 && packet[8] == 3) {
            byte mode = packet[9];
            byte hours = packet[10];
            byte hour = packet[11];
            settings.updateIntervalMode(mode);
            settings.updateIntervalDays((hours & 0xff) / 24);
            settings.updateIntervalHour(hour);
            return;
        }
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 4 && packet[5] == 0 && packet[6] == 20 && packet[7] == 4 && packet[8] == 1) {
            byte value = packet[9];
            return;
        }
        // Id 50: byte 9 is stored as the charging state and byte 10 as the battery level, and only
        // then is dataListener told.
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 5 && packet[5] == 0 && packet[6] == 50 && packet[7] == 0 && packet[8] == 2) {
            byte batteryState = packet[9];
            byte batteryLevel = packet[10];
            settings.updateChargingState(batteryState);
            settings.updateBatteryLevel(batteryLevel);
            DataListener dataListener = this.dataListener;
            if (dataListener != null) {
                dataListener.onDataUpdated();
            }
            return;
        }
        // Id 10 as type 0 with two bytes is a different report from the type-2 id-10 branch above.
        // Its value is read little-endian from bytes 9 and 10 and only logged.
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 5 && packet[5] == 0 && packet[6] == 10 && packet[7] == 0 && packet[8] == 2) {
            int high = (packet[10] & 0xff) << 8;
            AppLogger.logValue("parseBLEData: pumpState: ", packet[9] & 0xff | high, "BLEManagerImpl xxl");
            return;
        }
        // Ids 23 to 37 and 96 share one decoding: a little-endian int from bytes 9 to 12, widened
        // to long and stored in status. The int is signed, so a top byte of 128 or more gives a
        // negative long.
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 7 && packet[5] == 0 && packet[6] == 23 && packet[7] == 2 && packet[8] == 4) {
            int high = (packet[12] & 0xff) << 24 | (packet[11] & 0xff) << 16 | (packet[10] & 0xff) << 8;
            long value = packet[9] & 0xff | high;
            status.setTotalRunningTime(value);
            ChangeListener changeListener = this.changeListener;
            // Only the ActivityScheduleChangeDateTime.ChangeCallback type can be told here; any
            // other ChangeListener throws ClassCastException at this cast.
            if (changeListener != null) {
                ((ActivityScheduleChangeDateTime.ChangeCallback) changeListener).onRunningTimeUpdated();
            }
            Log.d("BLEManagerImpl xxl", "parseBLEData:ID_TOTOL_RUNNING_TIME : " + value);
            return;
        }
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 7 && packet[5] == 0 && packet[6] == 24 && packet[7] == 2 && packet[8] == 4) {
            int high = (packet[12] & 0xff) << 24 | (packet[11] & 0xff) << 16;
            int upper = (packet[10] & 0xff) << 8 | high;
            long value = packet[9] & 0xff | upper;
            status.setTotalMotorRunningTime(value);
            ChangeListener changeListener = this.changeListener;
            if (changeListener != null) {
                ((ActivityScheduleChangeDateTime.ChangeCallback) changeListener).onRunningTimeUpdated();
            }
            Log.d("BLEManagerImpl xxl", "parseBLEData: TOTOL_MOTOR_RUNNING_TIME: " + value);
            return;
        }
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 7 && packet[5] == 0 && packet[6] == 25 && packet[7] == 2 && packet[8] == 4) {
            int high = (packet[12] & 0xff) << 24 | (packet[11] & 0xff) << 16 | (packet[10] & 0xff) << 8;
            long value = packet[9] & 0xff | high;
            status.setPowerVoltage(value);
            Log.d("BLEManagerImpl xxl", "parseBLEData: POWER_VOLTAGE_DATA : " + value);
            return;
        }
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 7 && packet[5] == 0 && packet[6] == 26 && packet[7] == 2 && packet[8] == 4) {
            int high = (packet[12] & 0xff) << 24 | (packet[11] & 0xff) << 16 | (packet[10] & 0xff) << 8;
            long value = packet[9] & 0xff | high;
            status.setLeftMotorCurrent(value);
            Log.d("BLEManagerImpl xxl", "parseBLEData: LEFT_MOTOR_CURRENT_DATA : " + value);
            return;
        }
        // Motor state reports are type 1 with one byte; any nonzero byte means on.
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 4 && packet[5] == 0 && packet[6] == 27 && packet[7] == 1 && packet[8] == 1) {
            boolean leftMotorOn = packet[9] != 0;
            status.setLeftMotorState(leftMotorOn);
            Log.d("BLEManagerImpl xxl", "parseBLEData: DP_ID_LEFT_MOTOR_STATE: " + leftMotorOn);
            return;
        }
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 7 && packet[5] == 0 && packet[6] == 28 && packet[7] == 2 && packet[8] == 4) {
            int high = (packet[12] & 0xff) << 24 | (packet[11] & 0xff) << 16 | (packet[10] & 0xff) << 8;
            long value = packet[9] & 0xff | high;
            status.setRightMotorCurrent(value);
            Log.d("BLEManagerImpl xxl", "parseBLEData: RIGHT_MOTOR_CURRENT_DATA LEFT_MOTOR_CURRENT_DATA: " + value);
            return;
        }
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 4 && packet[5] == 0 && packet[6] == 29 && packet[7] == 1 && packet[8] == 1) {
            boolean rightMotorOn = packet[9] != 0;
            status.setRightMotorState(rightMotorOn);
            Log.d("BLEManagerImpl xxl", "parseBLEData: DP_ID_RIGHT_MOTOR_STATE: " + rightMotorOn);
            return;
        }
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 7 && packet[5] == 0 && packet[6] == 30 && packet[7] == 2 && packet[8] == 4) {
            int high = (packet[12] & 0xff) << 24 | (packet[11] & 0xff) << 16 | (packet[10] & 0xff) << 8;
            long value = packet[9] & 0xff | high;
            status.setPumpMotorCurrent(value);
            Log.d("BLEManagerImpl xxl", "parseBLEData: PUMP_MOTOR_CURRENT_DATA: " + value);
            return;
        }
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 4 && packet[5] == 0 && packet[6] == 31 && packet[7] == 1 && packet[8] == 1) {
            boolean pumpMotorOn = packet[9] != 0;
            status.setPumpMotorState(pumpMotorOn);
            Log.d("BLEManagerImpl xxl", "parseBLEData: PUMP_MOTOR_STATE: " + pumpMotorOn);
            return;
        }
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 7 && packet[5] == 0 && packet[6] == 32 && packet[7] == 2 && packet[8] == 4) {
            int high = (packet[12] & 0xff) << 24 | (packet[11] & 0xff) << 16 | (packet[10] & 0xff) << 8;
            long value = packet[9] & 0xff | high;
            status.setImuAx(value);
            Log.d("BLEManagerImpl xxl", "parseBLEData: IMU_AX_DATA: " + value);
            return;
        }
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 7 && packet[5] == 0 && packet[6] == 33 && packet[7] == 2 && packet[8] == 4) {
            int high = (packet[12] & 0xff) << 24 | (packet[11] & 0xff) << 16 | (packet[10] & 0xff) << 8;
            long value = packet[9] & 0xff | high;
            status.setImuAy(value);
            Log.d("BLEManagerImpl xxl", "parseBLEData:IMU_AY_DATA : " + value);
            return;
        }
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 7 && packet[5] == 0 && packet[6] == 34 && packet[7] == 2 && packet[8] == 4) {
            int high = (packet[12] & 0xff) << 24 | (packet[11] & 0xff) << 16 | (packet[10] & 0xff) << 8;
            long value = packet[9] & 0xff | high;
            status.setImuAz(value);
            Log.d("BLEManagerImpl xxl", "parseBLEData:IMU_AZ_DATA : " + value);
            return;
        }
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 7 && packet[5] == 0 && packet[6] == 35 && packet[7] == 2 && packet[8] == 4) {
            int high = (packet[12] & 0xff) << 24 | (packet[11] & 0xff) << 16 | (packet[10] & 0xff) << 8;
            long value = packet[9] & 0xff | high;
            status.setImuGx(value);
            Log.d("BLEManagerImpl xxl", "parseBLEData: IMU_GX_DATA : " + value);
            return;
        }
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 7 && packet[5] == 0 && packet[6] == 36 && packet[7] == 2 && packet[8] == 4) {
            int high = (packet[12] & 0xff) << 24 | (packet[11] & 0xff) << 16 | (packet[10] & 0xff) << 8;
            long value = packet[9] & 0xff | high;
            status.setImuGy(value);
            Log.d("BLEManagerImpl xxl", "parseBLEData: IMU_GY_DATA: " + value);
            return;
        }
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 7 && packet[5] == 0 && packet[6] == 37 && packet[7] == 2 && packet[8] == 4) {
            int high = (packet[12] & 0xff) << 24 | (packet[11] & 0xff) << 16 | (packet[10] & 0xff) << 8;
            long value = packet[9] & 0xff | high;
            status.setImuGz(value);
            Log.d("BLEManagerImpl xxl", "parseBLEData: IMU_GZ_DATA: " + value);
            return;
        }
        if (packet[0] == -86 && packet[1] == 85 && packet[2] == 0 && packet[3] == 5 && packet[4] == 7 && packet[5] == 0 && packet[6] == 96 && packet[7] == 2 && packet[8] == 4) {
            int high = (packet[12] & 0xff) << 24 | (packet[11] & 0xff) << 16 | (packet[10] & 0xff) << 8;
            long value = packet[9] & 0xff | high;
            status.setPowerTemperature(value);
            Log.d("BLEManagerImpl xxl", "parseBLEData: " + value);
            DataListener dataListener = this.dataListener;
            if (dataListener != null) {
                dataListener.onDataUpdated();
            }
            return;
        }
        // Reached by frames that pass the checks but match no rule; they are only logged.
        Log.d("BLEManagerImpl xxl", "parseBLEData:  there is not any condition, and data is not parsed");
    }

    /**
     * Reads the product info reply: device type, model, chipset type and hardware version in bytes
     * 6 to 9, software version in 10 to 12 and a 12-byte chipset id. It stores the id and model
     * name in DeviceCache and the preferences. It then asks the user service to bind the device if
     * it is not yet bound and passes completion to the Wi-Fi setup screen. connectionListener must
     * be a non-null WifiConfigProgressHolder by then, or the cast or holder.progress fails.
     */
    public void parseDeviceInfo(byte[] packet, SettingsConfig settings) {
        DeviceCache deviceCache = DeviceCache.DeviceCacheHolder.instance;
        byte deviceType = packet[6];
        byte productModel = packet[7];
        byte chipsetType = packet[8];
        byte hardwareVersion = packet[9];
        // Each version byte is printed signed and in decimal: 1, 2, 3 gives "1.2.3", and a byte of
        // 200 prints as -56.
        String softwareVersion = String.valueOf(packet[10]) + "." + String.valueOf(packet[11]) + "." + String.valueOf(packet[12]);
        StringBuilder sb = new StringBuilder("<");
        String model = "";
        StringBuilder uuidBuilder = new StringBuilder("");
        for (int i = 13; i < 25; i++) {
            // For %02x, Formatter turns a negative Byte into its unsigned value, so -1 prints "ff"
            // and every byte takes exactly two digits.
            sb.append(String.format("%02x ", Byte.valueOf(packet[i])));
            uuidBuilder.append(String.format("%02x", Byte.valueOf(packet[i])));
        }
        String uuidText = sb.append(">").toString();
        // The chipset id is 12 bytes written as 24 lowercase hex digits with no separators. It is
        // stored both in settings.chipsetUuid and in the device cache.
        String chipsetUuid = settings.chipsetUuid = uuidBuilder.toString();
        // Model bytes 0 to 9 map to a name. Any other value leaves model empty, and that empty
        // string is still written to the cache and to the "device_name" preference.
        switch (productModel) {
            case 0:
                model = "WY450";
                break;
            case 1:
                model = "WY350";
                break;
            case 2:
                model = "WY300";
                break;
            case 3:
                model = "WY200";
                break;
            case 4:
                model = "WY3165";
                break;
            case 5:
                model = "WY100";
                break;
            case 6:
                model = "WY100PS";
                break;
            case 7:
                model = "WY100MS";
                break;
            case 8:
                model = "HJ3182P";
                break;
            case 9:
                model = "WY350SP";
                break;
            default:
                break;
        }
        Log.d("BLEManagerImpl xxl", "parseDeviceInfo: deviceType: " + deviceType + " productModel: " + model + " chipsetType: " + chipsetType + " hardWareVer: " + hardwareVersion + " softwareVer: " + softwareVersion + " chipsetUUID: " + uuidText);
        deviceCache.setDeviceId(chipsetUuid);
        deviceCache.productModel = model;
        PrefsHelper.Holder.INSTANCE.writeString("device_name", model);
        deviceCache.initialized = true;
        WifiConfigProgressHolder holder = (WifiConfigProgressHolder) this.connectionListener;
        ActivityWifiConfigProgress activity = holder.progress;
        String label = SettingsConfig.Holder.INSTANCE.chipsetUuid;
        int progressStep = ActivityWifiConfigProgress.progressStep;
        DeviceCache currentCache = DeviceCache.DeviceCacheHolder.instance;
        // initialized was set true just above, so this tests only whether the device is already
        // bound; binding is followed by a reload of the user's device list.
        if (currentCache.initialized && !currentCache.isDeviceBound()) {
            Log.d("ActiWifiConfPro_xxl", "onDataUpdated:  bind device");
            UserDeviceServiceImpl.getInstance().bindDevice();
            UserDeviceServiceImpl.getInstance().getUserDeviceList();
        }
        // The completion step is posted to the progress activity's UI thread rather than run on
        // the calling thread.
        holder.progress.runOnUiThread(new WifiConfigDoneRunnable(holder));
    }

    /**
     * Turns the command-45 reply into WifiNetwork entries, with the count in byte 6 and entries
     * from byte 7. The loop stops after count entries or at the end of the frame, whichever comes
     * first, so a short frame yields fewer networks. The count is a signed byte, so a count byte
     * of 128 or more reads as negative and yields no entries.
     */
    public void parseScanWifiList(byte[] packet, SettingsConfig settings) {
        byte count = packet[6];
        ArrayList<WifiNetwork> list = new ArrayList<>();
        int offset = 7;
        int index = 0;
        try {
            int next;
            // Each entry is 35 bytes: one RSSI byte followed by a zero-padded SSID.
            for (; offset < packet.length && index < count; index++, offset = next) {
                WifiNetwork wifiNetwork = new WifiNetwork();
                wifiNetwork.rssi = packet[offset];
                int start = offset + 1;
                int ssidLength = 0;
                int position = start;
                while (true) {
                    // The SSID window is the 34 bytes after the RSSI byte. Reading stops at the
                    // first zero byte, the window end or the frame end. Example: with count 2,
                    // entries start at 7 and 42, and the second SSID is read from byte 43.
                    next = offset + 35;
                    if (position >= next || position >= packet.length || packet[position] == 0) {
                        break;
                    }
                    ssidLength++;
                    position++;
                }
                wifiNetwork.ssid = new String(packet, start, ssidLength, "UTF-8");
                list.add(wifiNetwork);
                Log.d("BLEManagerImpl xxl", "parseScanWifiList: i: " + offset + " RSSI: " + wifiNetwork.rssi + " SSID: " + wifiNetwork.ssid);
            }
            // wifiListReady is set only for a positive count, while wifiList is replaced even when
            // it comes back empty.
            if (count > 0) {
                settings.wifiListReady = true;
            }
            settings.wifiList = list;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        AppLogger.logValue("parseScanWifiList: size: ", count, "BLEManagerImpl xxl");
    }

    /**
     * Copies the seven days of the id-77 report into settings.weekReservations. Bit d of byte 9
     * marks day d as set, and that day's hour and minute sit at 10 + 2d and 11 + 2d. Example: byte
     * 9 = 5 (binary 101) sets days 0 and 2, and day 6 reads bytes 22 and 23.
     */
    public final void parseWeekReservation(byte[] packet, SettingsConfig settings) {
        new ArrayList<>(7);
        int i = 0;
        int offset = 10;
        int day = 0;
        while (day < 7) {
            // Math.pow gives 1, 2, 4 up to 64 for days 0 to 6, all exact as doubles, so the int
            // masks are exact.
            int mask = (int) Math.pow(2.0, day);
            settings.reservationDayMask = packet[9];
            if ((packet[9] & mask) == mask) {
                // weekReservations must already hold at least 7 entries, or get() throws.
                settings.weekReservations.get(day).reservationSet = true;
            } else {
                settings.weekReservations.get(day).reservationSet = false;
            }
            settings.weekReservations.get(day).mHour = packet[offset];
            settings.weekReservations.get(day).mMinute = packet[offset + 1];
            day++;
            offset += 2;
        }
        Log.d("BLEManagerImpl xxl", TextBuilder.newBuilder("parseWeekReservation: size: ").append(settings.weekReservations.size()).toString());
        // Logs each day's entry with its index after all seven have been written.
        for (; i < 7; i++) {
            Log.d("BLEManagerImpl xxl",
                    TextBuilder.newBuilderWith("parseWeekReservation:  \u661f\u671f", i, " \u9884\u7ea6\u6570\u636e:\t")
                    .append(settings.weekReservations.get(i).toString()).toString());
        }
    }

    /**
     * Logs data as two-digit lowercase hex bytes, each followed by a space, after the label; for
     * {1, -1} the text starts "<01 ff ".
     */
    public final void printData(String label, byte[] data) {
        StringBuilder sb = new StringBuilder("<");
        for (byte b : data) {
            sb.append(String.format("%02x ", Byte.valueOf(b)));
        }
        Log.d("BLEManagerImpl xxl", label + " printData: " + TextBuilder.join(sb.toString(), ">"));
    }

    /**
     * Asks for data point 50; the reply updates charging state and battery level and notifies
     * dataListener. This frame's checksum is -86 + 85 + 9 + 1 + 50 = 59.
     */
    public void queryBattery() {
        if (this.connectionState == 3) {
            byte[] cmd = {-86, 85, 0, 9, 1, 0, 50, 0};
            for (int i = 0; i < 7; i++) {
                cmd[7] += cmd[i];
            }
            printData("queryBattery", cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        } else {
            CloudClient.CloudClientHolder.instance.sendQueryCmd(50);
        }
    }

    /**
     * Data point 15; the reply is stored through updateCleanTime.
     */
    public void queryCleanTime() {
        if (this.connectionState == 3) {
            byte[] cmd = {-86, 85, 0, 9, 1, 0, 15, 0};
            for (int i = 0; i < 7; i++) {
                cmd[7] += cmd[i];
            }
            printData("queryCleanTime", cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        } else {
            CloudClient.CloudClientHolder.instance.sendQueryCmd(15);
        }
    }

    /**
     * The IMU query checksums are precomputed: -86 + 85 + 9 + 1 + 32 = 41, and each later id adds
     * one, up to 46 for id 37. These queries go over BLE only; with no link nothing happens.
     */
    public void queryDpIdImuAxData() {
        if (this.connectionState == 3) {
            byte[] cmd = {-86, 85, 0, 9, 1, 0, 32, 41};
            printData("queryDP_ID_IMU_AX_DATA", cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        }
    }

    public void queryDpIdImuAyData() {
        if (this.connectionState == 3) {
            byte[] cmd = {-86, 85, 0, 9, 1, 0, 33, 42};
            printData("queryDP_ID_IMU_AY_DATA", cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        }
    }

    public void queryDpIdImuAzData() {
        if (this.connectionState == 3) {
            byte[] cmd = {-86, 85, 0, 9, 1, 0, 34, 43};
            printData("queryDP_ID_IMU_AZ_DATA", cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        }
    }

    public void queryDpIdImuGxData() {
        if (this.connectionState == 3) {
            byte[] cmd = {-86, 85, 0, 9, 1, 0, 35, 44};
            printData("queryDP_ID_IMU_GX_DATA", cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        }
    }

    public void queryDpIdImuGyData() {
        if (this.connectionState == 3) {
            byte[] cmd = {-86, 85, 0, 9, 1, 0, 36, 45};
            printData("queryDP_ID_IMU_GY_DATA", cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        }
    }

    public void queryDpIdImuGzData() {
        if (this.connectionState == 3) {
            byte[] cmd = {-86, 85, 0, 9, 1, 0, 37, 46};
            printData("queryDP_ID_IMU_GZ_DATA", cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        }
    }

    /**
     * Data point 16; the reply is stored through updateDelayTime.
     */
    public void queryDelayCleanTime() {
        if (this.connectionState == 3) {
            byte[] cmd = {-86, 85, 0, 9, 1, 0, 16, 0};
            for (int i = 0; i < 7; i++) {
                cmd[7] += cmd[i];
            }
            printData("queryDelayCleanTime", cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        } else {
            CloudClient.CloudClientHolder.instance.sendQueryCmd(16);
        }
    }

    /**
     * Command 1 with the single payload byte 1, checksum 2. The reply, command 1 with at least 25
     * bytes, goes to parseDeviceInfo, which needs connectionListener set; handleConnectConfigState
     * calls this only in that state.
     */
    public void queryProductInfo() {
        if (this.connectionState == 3) {
            byte[] cmd = {-86, 85, 0, 1, 1, 0, 1, 2};
            printData("queryProductInfo", cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        }
    }

    /**
     * A new scan result: the screens showing the scan list redraw it.
     */
    @Override
    public void onDiscoverDevice() {
        Log.i("BLEManagerImpl xxl", "onDiscoverDevice()");
        DeviceListener listener = this.deviceListener;
        if (listener != null) {
            listener.onDeviceChanged();
        }
    }

    /**
     * Sets the same state 2 that connectDevice sets itself before connecting.
     */
    @Override
    public void onConnectingDevice() {
        Log.i("BLEManagerImpl xxl", "onConnectingDevice()");
        this.connectionState = 2;
        DeviceListener listener = this.deviceListener;
        if (listener != null) {
            listener.onDeviceChanged();
        }
    }

    /**
     * State 3 turns on every BLE write path in this class; until then the setters use the cloud.
     */
    @Override
    public void onConnectDevice() {
        Log.i("BLEManagerImpl xxl", "onConnectDevice()");
        this.connectionState = 3;
        DeviceListener listener = this.deviceListener;
        if (listener != null) {
            listener.onDeviceChanged();
        }
    }

    /**
     * Back to idle (1); whether the link is retried is decided by BleConnection.
     */
    @Override
    public void onDisconnectDevice() {
        Log.i("BLEManagerImpl xxl", "onDisconnectDevice()");
        this.connectionState = 1;
        DeviceListener listener = this.deviceListener;
        if (listener != null) {
            listener.onDeviceChanged();
        }
    }

    /**
     * A failed attempt returns to idle like a disconnect, so startScan and connectDevice can be
     * tried again.
     */
    @Override
    public void onFailToConnectDevice() {
        Log.i("BLEManagerImpl xxl", "onFailToConnectDevice()");
        this.connectionState = 1;
        DeviceListener listener = this.deviceListener;
        if (listener != null) {
            listener.onDeviceChanged();
        }
    }

    /**
     * The services are known, so commands can be written from now on.
     */
    @Override
    public void onDiscoverService() {
        Log.i("BLEManagerImpl xxl", "onDiscoverService()");
        ReadyListener listener = this.readyCallback;
        if (listener != null) {
            listener.onReady();
        }
    }

    /**
     * Runs once notifications are on. While the Wi-Fi setup progress screen waits (it is the
     * connection listener), the robot is asked for its device info, whose reply binds it.
     */
    @Override
    public void handleConnectConfigState() {
        Log.i("BLEManagerImpl xxl", "handleConnectConfigState: in wifi config: " + (this.connectionListener != null));
        if (this.connectionListener != null) {
            queryProductInfo();
        }
    }

    /**
     * Each received frame is logged in hex before it is parsed.
     */
    @Override
    public void onReceiveData(byte[] data) {
        printData("onReceiveData", data);
        parseBleData(data);
    }

    /**
     * Asks for one data point: over BLE when connected, otherwise through the cloud.
     */
    private void queryDataPoint(String label, int dpId) {
        // The id is cast to a byte, so only ids 0 to 255 can be asked for distinctly.
        if (this.connectionState == 3) {
            byte[] cmd = {-86, 85, 0, 9, 1, 0, (byte) dpId, 0};
            for (int i = 0; i < 7; i++) {
                cmd[7] += cmd[i];
            }
            printData(label, cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        } else {
            CloudClient.CloudClientHolder.instance.sendQueryCmd(dpId);
        }
    }

    /**
     * Interval cleaning: mode, interval hours and start hour (data point 19).
     */
    public void queryIntervalCleaning() {
        // The reply is read by the id-19 branch of parseBleData into mode, days and start hour.
        queryDataPoint("queryIntervalTimeCleaning", 19);
    }

    /**
     * Data point 2, stored by updatePoolShape.
     */
    public void queryWorkStatus() {
        queryDataPoint("queryWorkStatus", 2);
    }

    /**
     * The running mode (data point 0).
     */
    public void queryDeviceState() {
        // The reply is stored through updateRunningMode.
        queryDataPoint("queryDeviceState", 0);
    }

    /**
     * Asks for several data points in one frame (BLE only); the robot answers with one report
     * holding them all, in this order, which parseBleData recognises by its length.
     */
    private void queryDataPoints(String label, int... dpIds) {
        // Each id takes one payload byte, so the frame is the id count plus 7: requestDebugData1
        // with ten ids sends 17 bytes, with the ids at 6 to 15 and the checksum at 16. Without a
        // BLE link nothing is sent; there is no cloud fallback.
        if (this.connectionState == 3) {
            int size = dpIds.length + 7;
            byte[] cmd = new byte[size];
            cmd[0] = -86;
            cmd[1] = 85;
            cmd[2] = 0;
            cmd[3] = 9;
            cmd[4] = (byte) (dpIds.length & 0xff);
            cmd[5] = (byte) (dpIds.length >> 8 & 0xff);
            for (int i = 0; i < dpIds.length; i++) {
                cmd[i + 6] = (byte) dpIds[i];
            }
            for (int i = 0; i < size - 1; i++) {
                cmd[size - 1] += cmd[i];
            }
            printData(label, cmd);
            this.bleConnection.writeCharacteristic(cmd, "000000EE-0000-1000-8000-00805F9B34FB", "0000EE01-0000-1000-8000-00805F9B34FB");
        }
    }

    /**
     * The six debug requests ask for the six bulk reports that parseBleData reads (46, 86, 93,
     * 112, 109 and 43 payload bytes). Report 1 is exact: its layout is data points 0, 1, 2,
     * 15, 16 and 72 to 76. For the others the layout only gives the size of each entry, so the
     * ids are the data points known to have that size at that place, numbered on in order
     * where none is known.
     */
    public void requestDebugData1() {
        // The 46-byte reply is 4 bytes each for ids 0, 1, 2 and 72 to 76, and 7 bytes each for 15
        // and 16.
        queryDataPoints("requestDebugData1", 0, 1, 2, 15, 16, 72, 73, 74, 75, 76);
    }

    /**
     * Report 2 (86 bytes): modes, pool shape, length, width, depth, a 4-byte value, floor type,
     * a 1-byte value (read as the suction level), three 1-byte and one 4-byte value, then 13,
     * sensor calibration (14) and clean time (15).
     */
    public void requestDebugData2() {
        queryDataPoints("requestDebugData2", 0, 1, 2, 3, 4, 5, 6, 7, 49, 20, 21, 22, 10, 13, 14, 15);
    }

    /**
     * Report 3 (93 bytes): three 4-byte values, interval cleaning (19), three 1-byte values,
     * then running times, supply voltage and the three motors (23 to 31).
     */
    public void requestDebugData3() {
        queryDataPoints("requestDebugData3", 8, 10, 13, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31);
    }

    /**
     * Report 4 (112 bytes): the IMU (32 to 37) and ten more 4-byte values.
     */
    public void requestDebugData4() {
        queryDataPoints("requestDebugData4", 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47);
    }

    /**
     * Report 5 (109 bytes): a 4-byte and a 1-byte value, then eleven 4-byte values: battery
     * voltages and walk and pump currents, sides A and B, are the 4th to 11th (52 to 59).
     */
    public void requestDebugData5() {
        queryDataPoints("requestDebugData5", 48, 49, 51, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, 62, 63, 64);
    }

    /**
     * Report 6 (43 bytes): four 4-byte values and the entries after them.
     */
    public void requestDebugData6() {
        queryDataPoints("requestDebugData6", 64, 65, 66, 67, 68, 69, 70);
    }

    /**
     * INSTANCE is built when SingletonHolder is first used; JVM class initialisation does that
     * once, even across threads.
     */
    public static class SingletonHolder {
        public static final BleDeviceController INSTANCE = new BleDeviceController();
    }
}
