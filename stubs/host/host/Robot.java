// Stand-in for the pool robot (a device): its state, and the frame protocol it speaks with the app.
// It keeps its own settings and readings and answers each frame from them, so that what the app
// sets it reads back. The radio is RobotBle (Robolectric's Bluetooth shadows: advertising 0x00FF
// under MODEL-SUFFIX, GATT 0x00EE/0xEE01 write and 0x00FF/0xFF01 notify); the cloud is RobotCloud
// (the MQTT broker). Frames: AA 55 00 CMD LENlo LENhi PAYLOAD SUM, SUM = low byte of the sum of
// the bytes before it; data points are [id, type, len, value little-endian].
package host;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Robot {

    /** A Wi-Fi network the robot can see (the home network and the neighbours'). */
    public static final class Network {
        public final String ssid;
        public final int rssi;
        public final String password;

        public Network(String ssid, int rssi, String password) {
            this.ssid = ssid;
            this.rssi = rssi;
            this.password = password;
        }
    }

    /** The model codes the device-info frame carries, in code order. */
    static final List<String> MODELS = Arrays.asList("WY450", "WY350", "WY300", "WY200", "WY3165",
            "WY100", "WY100PS", "WY100MS", "HJ3182P", "WY350SP");

    /** Data points: {id, type, value length}. Types: 0 raw, 1 bool, 2 int32, 4 enum, 5 bitmap. */
    static final int[][] DATA_POINTS = {
            {0, 4, 1}, {1, 4, 1}, {2, 4, 1}, {3, 2, 4}, {4, 2, 4}, {5, 2, 4}, {7, 4, 1}, {8, 2, 4},
            {9, 0, 2}, {11, 0, 2}, {12, 0, 2}, {14, 0, 2}, {15, 2, 4}, {16, 2, 4}, {17, 5, 1},
            {18, 2, 4}, {19, 0, 3}, {23, 2, 4}, {24, 2, 4}, {25, 2, 4}, {26, 2, 4}, {27, 1, 1},
            {28, 2, 4}, {29, 1, 1}, {30, 2, 4}, {31, 1, 1}, {32, 2, 4}, {33, 2, 4}, {34, 2, 4},
            {35, 2, 4}, {36, 2, 4}, {37, 2, 4}, {50, 0, 2}, {72, 1, 1}, {73, 4, 1}, {74, 4, 1},
            {75, 4, 1}, {76, 4, 1}, {77, 0, 15}, {80, 0, 2}, {96, 2, 4}};

    /**
     * Data points only the engineering queries (requestDebugData1..6) ask for, {id, type, value
     * length}: 52..59 are the battery voltages and the walk and pump currents (sides A and B), the
     * rest are spare readings reported as zero. With them each of those queries is answered by
     * one report of the size the app reads as a bulk frame.
     */
    static final int[][] DEBUG_POINTS = {
            {6, 2, 4}, {10, 2, 4}, {13, 2, 4}, {20, 4, 1}, {21, 4, 1}, {22, 4, 1}, {38, 2, 4},
            {39, 2, 4}, {40, 2, 4}, {41, 2, 4}, {42, 2, 4}, {43, 2, 4}, {44, 2, 4}, {45, 2, 4},
            {46, 2, 4}, {47, 2, 4}, {48, 2, 4}, {49, 4, 1}, {51, 2, 4}, {52, 2, 4}, {53, 2, 4},
            {54, 2, 4}, {55, 2, 4}, {56, 2, 4}, {57, 2, 4}, {58, 2, 4}, {59, 2, 4}, {60, 2, 4},
            {61, 2, 4}, {62, 2, 4}, {63, 2, 4}, {64, 2, 4}, {65, 2, 4}, {66, 2, 4}, {67, 2, 4},
            {68, 2, 4}, {69, 4, 1}, {70, 4, 1}};

    private static int count;
    /** Differs from run to run, so that the robots of runs sharing one broker have their own ids. */
    private static final int RUN = new java.util.Random().nextInt();

    public final String model;
    public final String name;
    public final String address;
    /** 12 bytes as 24 lowercase hex digits: the id the app binds and the cloud topics end in. */
    public final String chipId;
    public String firmware = "1.0.3";
    public int rssi = -55;

    // Settings (data point in brackets).
    public int runningMode;        // 0
    public int cleanMode;          // 1
    public int poolShape;          // 2
    public int poolLength = 800;   // 3, cm
    public int poolWidth = 400;    // 4, cm
    public int poolDepth = 150;    // 5, cm
    public int floorType;          // 7
    public int floorAngle;         // 8
    public int moveX, moveY;       // 9, manual drive
    public int autoBack, backState; // 11
    public int cleanArea;          // 12
    public int calibration;        // 14, 1 once the sensors are calibrated
    public int cleanTime = 120;    // 15, minutes
    public int delayTime;          // 16, minutes
    public int weekDays;           // 17, bit 0 = day 0
    public int weekTime;           // 18, minutes from the start of the week
    public final int[] weekHour = new int[7];    // 77, the weekly table
    public final int[] weekMinute = new int[7];
    public int intervalMode, intervalHours, intervalHour; // 19
    public int waterLinePath, floorPath, wallPath = 10, muxPath = 20, fullPath = 30; // 72..76
    public int smartClean, smartTwist; // 80

    // Readings.
    public int batteryState;       // 50, 1 = charging
    public int batteryLevel = 87;  // 50, percent
    public long temperature = 2650; // 96, 0.01 degC
    public long totalRunningTime = 5400, motorRunningTime = 4200, supplyVoltage = 16800; // 23..25
    public long leftMotorCurrent = 310, rightMotorCurrent = 305, pumpMotorCurrent = 1250; // 26, 28, 30
    public boolean leftMotorOn, rightMotorOn, pumpMotorOn; // 27, 29, 31
    public final long[] imu = {12, -8, 1003, 2, -1, 0}; // 32..37: ax, ay, az, gx, gy, gz
    /** 52..59: battery voltage, left walk, right walk and pump current; side A then side B each. */
    public long batteryVoltage = 16400, batteryVoltageB = 16350; // 52, 53
    public long leftWalkCurrent = 420, leftWalkCurrentB = 415;   // 54, 55
    public long rightWalkCurrent = 410, rightWalkCurrentB = 405; // 56, 57
    public long pumpCurrent = 1800, pumpCurrentB = 1790;         // 58, 59

    // Wi-Fi and clock.
    public final List<Network> networks = new ArrayList<>();
    public String ssid;
    public String password;
    public int wifiState;          // 1 = joined the network it was given
    public LocalDateTime clock;    // the time the app last gave it

    /** Every well-formed frame the robot took from the app, in order. */
    public final List<byte[]> received = new ArrayList<>();

    final RobotBle ble;
    RobotCloud cloud;

    /** A robot of this model (e.g. "WY450"), switched on and advertising to the phone. */
    public static Robot inRange(String model) {
        Robot robot = new Robot(model);
        robot.ble.startAdvertising();
        return robot;
    }

    /** The robots the setting robot.models names (default "WY450,WY200"), for the start command. */
    public static List<Robot> inRangeFromSetting() {
        List<Robot> robots = new ArrayList<>();
        for (String model : System.getProperty("robot.models", "WY450,WY200").split(",")) {
            robots.add(inRange(model.trim()));
        }
        return robots;
    }

    /**
     * The phone's Bluetooth switched on, for a test that is about to start screens: see
     * RobotBle.phone.
     */
    public static void bluetoothOn() {
        RobotBle.phone();
    }

    public Robot(String model) {
        int n;
        synchronized (Robot.class) {
            n = ++count;
        }
        this.model = model;
        long serial = (n * 0x9E3779B1L) & 0xffffffL;
        chipId = String.format("240ac4%08x%04x%06x", RUN, n, serial);
        name = model + "-" + String.format("%06X", serial);
        address = String.format("24:0A:C4:%02X:%02X:%02X", n >> 8 & 0xff, n & 0xff, serial & 0xff);
        networks.add(new Network("HomeNet", -48, "pool-2024"));
        networks.add(new Network("Neighbour_5G", -71, "n3ighbour"));
        networks.add(new Network("Cafe Guest", -83, ""));
        ble = new RobotBle(this);
    }

    public String deviceId() {
        return chipId;
    }

    /** The model code the device-info frame carries (0 WY450 ... 9 WY350SP), -1 if unknown. */
    public int modelCode() {
        return MODELS.indexOf(model);
    }

    // ---- the link ---------------------------------------------------------------------------

    public boolean connected() {
        return ble.connected();
    }

    /** The robot drops the BLE link (out of range, rebooting). */
    public void disconnect() {
        ble.disconnect();
    }

    /** The robot asks the phone for the time (it also does so by itself on each connection). */
    public void requestTimeSync() {
        ble.notify(frame(0x1C, new byte[0]));
    }

    /** Pushes the current value of data points (after the robot changed them itself). */
    public void report(int... dpIds) {
        if (connected()) {
            ble.notify(frame(0x05, entries(dpIds)));
        }
        if (cloud != null) {
            cloud.report(dpIds);
        }
    }

    /** On the home Wi-Fi and the cloud: connects to the broker (mqtt.broker.uri). */
    public RobotCloud online() throws Exception {
        if (cloud == null) {
            cloud = new RobotCloud(this);
        }
        return cloud;
    }

    /** Leaves the cloud (tests call this at their end). */
    public void offline() {
        if (cloud != null) {
            cloud.close();
            cloud = null;
        }
    }

    /** The cloud announces a firmware update for this robot (needs online()). */
    public void publishOtaNotice(String version) throws Exception {
        online().publishOtaNotice(version);
    }

    /** The last frame of this command the robot took, or null. */
    public synchronized byte[] last(int cmd) {
        for (int i = received.size() - 1; i >= 0; i--) {
            if ((received.get(i)[3] & 0xff) == cmd) {
                return received.get(i);
            }
        }
        return null;
    }

    // ---- frames -----------------------------------------------------------------------------

    public static byte[] frame(int cmd, byte[] payload) {
        byte[] f = new byte[payload.length + 7];
        f[0] = (byte) 0xAA;
        f[1] = 0x55;
        f[3] = (byte) cmd;
        f[4] = (byte) payload.length;
        f[5] = (byte) (payload.length >> 8);
        System.arraycopy(payload, 0, f, 6, payload.length);
        f[f.length - 1] = sum(f, f.length - 1);
        return f;
    }

    static byte sum(byte[] f, int end) {
        byte sum = 0;
        for (int i = 0; i < end; i++) {
            sum += f[i];
        }
        return sum;
    }

    /**
     * Takes one frame from the app and returns the frames it answers with. A frame with a wrong
     * header, length or checksum is dropped unanswered.
     */
    public synchronized List<byte[]> answer(byte[] f) {
        List<byte[]> replies = new ArrayList<>();
        if (f == null || f.length < 7 || f[0] != (byte) 0xAA || f[1] != 0x55 || f[2] != 0
                || sum(f, f.length - 1) != f[f.length - 1]) {
            return replies;
        }
        int length = (f[4] & 0xff) | (f[5] & 0xff) << 8;
        if (f.length != length + 7) {
            return replies;
        }
        received.add(f);
        byte[] p = Arrays.copyOfRange(f, 6, 6 + length);
        switch (f[3] & 0xff) {
            case 0x01: // product info
                replies.add(frame(0x01, deviceInfo()));
                break;
            case 0x03: // apply the Wi-Fi it was given
            case 0x2E:
                joinWifi();
                replies.add(frame(0x2C, new byte[]{(byte) wifiState}));
                break;
            case 0x2F:
                wifiState = 0;
                replies.add(frame(0x2C, new byte[]{(byte) wifiState}));
                break;
            case 0x04: { // set data points, then report them
                List<Integer> ids = new ArrayList<>();
                for (int i = 0; i + 3 <= p.length; ) {
                    int id = p[i] & 0xff;
                    int len = p[i + 2] & 0xff;
                    if (i + 3 + len > p.length) {
                        break;
                    }
                    apply(id, Arrays.copyOfRange(p, i + 3, i + 3 + len));
                    ids.add(id);
                    i += 3 + len;
                }
                byte[] report = entries(ids.stream().mapToInt(Integer::intValue).toArray());
                if (report.length > 0) {
                    replies.add(frame(0x05, report));
                }
                if (cloud != null) {
                    cloud.report(ids.stream().mapToInt(Integer::intValue).toArray());
                }
                break;
            }
            case 0x09: { // query data points: one report frame holding them all, in order
                int[] ids = new int[p.length];
                for (int i = 0; i < p.length; i++) {
                    ids[i] = p[i] & 0xff;
                }
                byte[] report = entries(ids);
                if (report.length > 0) {
                    replies.add(frame(0x05, report));
                }
                break;
            }
            case 0x1B: // GMT time [01, yy, MM, dd, HH, mm, ss]
                if (p.length >= 7) {
                    clock = LocalDateTime.of(2000 + p[1], p[2], p[3], p[4], p[5], p[6]).atOffset(ZoneOffset.UTC)
                            .atZoneSameInstant(ZoneId.systemDefault()).toLocalDateTime();
                }
                break;
            case 0x1C: // local time [01, yy, MM, dd, HH, mm, ss, weekday]
                if (p.length >= 7) {
                    clock = LocalDateTime.of(2000 + p[1], p[2], p[3], p[4], p[5], p[6]);
                }
                break;
            case 0x2A:
                ssid = new String(p, StandardCharsets.UTF_8);
                break;
            case 0x2B:
                password = new String(p, StandardCharsets.UTF_8);
                break;
            case 0x2C:
                replies.add(frame(0x2C, new byte[]{(byte) wifiState}));
                break;
            case 0x2D:
                replies.add(frame(0x2D, wifiList()));
                break;
            default:
                break;
        }
        return replies;
    }

    /** type, model code, chipset, hardware version, software major/minor/patch, chip id (12). */
    byte[] deviceInfo() {
        byte[] info = new byte[19];
        info[0] = 1;
        info[1] = (byte) modelCode();
        info[2] = 1;
        info[3] = 1;
        String[] version = firmware.split("\\.");
        for (int i = 0; i < 3; i++) {
            info[4 + i] = (byte) Integer.parseInt(version[i]);
        }
        for (int i = 0; i < 12; i++) {
            info[7 + i] = (byte) Integer.parseInt(chipId.substring(2 * i, 2 * i + 2), 16);
        }
        return info;
    }

    /** [count] then per network [rssi, ssid zero-padded to 34 bytes]. */
    byte[] wifiList() {
        byte[] list = new byte[1 + 35 * networks.size()];
        list[0] = (byte) networks.size();
        for (int i = 0; i < networks.size(); i++) {
            list[1 + 35 * i] = (byte) networks.get(i).rssi;
            byte[] ssidBytes = networks.get(i).ssid.getBytes(StandardCharsets.UTF_8);
            System.arraycopy(ssidBytes, 0, list, 2 + 35 * i, Math.min(34, ssidBytes.length));
        }
        return list;
    }

    void joinWifi() {
        wifiState = 0;
        for (Network network : networks) {
            if (network.ssid.equals(ssid) && network.password.equals(password == null ? "" : password)) {
                wifiState = 1;
            }
        }
    }

    // ---- data points ------------------------------------------------------------------------

    static int[] dataPoint(int id) {
        for (int[] dp : DATA_POINTS) {
            if (dp[0] == id) {
                return dp;
            }
        }
        for (int[] dp : DEBUG_POINTS) {
            if (dp[0] == id) {
                return dp;
            }
        }
        return null;
    }

    /** The [id, type, len, value] entries of the known ones among ids, back to back. */
    synchronized byte[] entries(int... ids) {
        byte[] out = new byte[0];
        for (int id : ids) {
            int[] dp = dataPoint(id);
            if (dp == null) {
                continue;
            }
            byte[] value = value(id);
            byte[] grown = Arrays.copyOf(out, out.length + 3 + value.length);
            grown[out.length] = (byte) id;
            grown[out.length + 1] = (byte) dp[1];
            grown[out.length + 2] = (byte) value.length;
            System.arraycopy(value, 0, grown, out.length + 3, value.length);
            out = grown;
        }
        return out;
    }

    static byte[] bytes(long... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            b[i] = (byte) values[i];
        }
        return b;
    }

    static byte[] int32(long v) {
        return bytes(v, v >> 8, v >> 16, v >> 24);
    }

    static int number(byte[] v) {
        int n = 0;
        for (int i = 0; i < Math.min(4, v.length); i++) {
            n |= (v[i] & 0xff) << (8 * i);
        }
        return n;
    }

    /** The value bytes of a data point, little-endian. */
    synchronized byte[] value(int id) {
        switch (id) {
            case 0: return bytes(runningMode);
            case 1: return bytes(cleanMode);
            case 2: return bytes(poolShape);
            case 3: return int32(poolLength);
            case 4: return int32(poolWidth);
            case 5: return int32(poolDepth);
            case 7: return bytes(floorType);
            case 8: return int32(floorAngle);
            case 9: return bytes(moveX, moveY);
            case 11: return bytes(autoBack, backState);
            case 12: return bytes(cleanArea, cleanArea >> 8);
            case 14: return bytes(0, calibration);
            case 15: return int32(cleanTime);
            case 16: return int32(delayTime);
            case 17: return bytes(weekDays);
            case 18: return int32(weekTime);
            case 19: return bytes(intervalMode, intervalHours, intervalHour);
            case 23: return int32(totalRunningTime);
            case 24: return int32(motorRunningTime);
            case 25: return int32(supplyVoltage);
            case 26: return int32(leftMotorCurrent);
            case 27: return bytes(leftMotorOn ? 1 : 0);
            case 28: return int32(rightMotorCurrent);
            case 29: return bytes(rightMotorOn ? 1 : 0);
            case 30: return int32(pumpMotorCurrent);
            case 31: return bytes(pumpMotorOn ? 1 : 0);
            case 50: return bytes(batteryState, batteryLevel);
            case 72: return bytes(waterLinePath);
            case 73: return bytes(floorPath);
            case 74: return bytes(wallPath);
            case 75: return bytes(muxPath);
            case 76: return bytes(fullPath);
            case 77: {
                byte[] table = new byte[15];
                table[0] = (byte) weekDays;
                for (int day = 0; day < 7; day++) {
                    table[1 + 2 * day] = (byte) weekHour[day];
                    table[2 + 2 * day] = (byte) weekMinute[day];
                }
                return table;
            }
            case 80: return bytes(smartClean, smartTwist);
            case 96: return int32(temperature);
            case 52: return int32(batteryVoltage);
            case 53: return int32(batteryVoltageB);
            case 54: return int32(leftWalkCurrent);
            case 55: return int32(leftWalkCurrentB);
            case 56: return int32(rightWalkCurrent);
            case 57: return int32(rightWalkCurrentB);
            case 58: return int32(pumpCurrent);
            case 59: return int32(pumpCurrentB);
            default:
                if (id >= 32 && id <= 37) {
                    return int32(imu[id - 32]);
                }
                return dataPoint(id) == null ? new byte[0] : new byte[dataPoint(id)[2]];
        }
    }

    /** Stores a data point the app set (read-only readings are left as they are). */
    synchronized void apply(int id, byte[] v) {
        if (v.length == 0) {
            return;
        }
        int n = number(v);
        switch (id) {
            case 0: runningMode = n; break;
            case 1: cleanMode = n; break;
            case 2: poolShape = n; break;
            case 3: poolLength = n; break;
            case 4: poolWidth = n; break;
            case 5: poolDepth = n; break;
            case 7: floorType = n; break;
            case 8: floorAngle = n; break;
            case 9:
                moveX = v[0] & 0xff;
                moveY = v.length > 1 ? v[1] & 0xff : 0;
                break;
            case 11: autoBack = v[0]; break;
            case 12: cleanArea = n; break;
            case 14: calibration = 1; break; // a calibration request: the robot calibrates
            case 15: cleanTime = n; break;
            case 16: delayTime = n; break;
            case 17: weekDays = n; break;
            case 18: {
                weekTime = n;
                int day = n / 1440 % 7;
                weekHour[day] = n % 1440 / 60;
                weekMinute[day] = n % 60;
                break;
            }
            case 19:
                intervalMode = v[0] & 0xff;
                intervalHours = v.length > 1 ? v[1] & 0xff : 0;
                intervalHour = v.length > 2 ? v[2] & 0xff : 0;
                break;
            case 72: waterLinePath = n; break;
            case 73: floorPath = n; break;
            case 74: wallPath = n; break;
            case 75: muxPath = n; break;
            case 76: fullPath = n; break;
            case 80:
                smartClean = v[0] & 0xff;
                smartTwist = v.length > 1 ? v[1] & 0xff : 0;
                break;
            default: break;
        }
    }
}
