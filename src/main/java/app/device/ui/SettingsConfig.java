package app.device.ui;

import ble.WeekReservationData;
import ble.WifiNetwork;

import java.util.ArrayList;

/**
 * Process-wide settings store obtained through getInstance. The fields are public and
 * unsynchronized, with ints starting at 0 and booleans at false.
 */
public class SettingsConfig {
    public int chargingState = 0;
    public int cleanTime = 0;
    public int dp14Value = 0;
    public int intervalHour = 0;
    public int poolShape = 0;
    public int batteryLevel = 0;
    public boolean otaUpdateAvailable = false;
    public int poolDepth = 0;
    public int customFloorAngle = 0;
    public int waterLineMode = 0;
    /**
     * The capacity of 7 is only a hint. The constructor fills the list with seven default
     * WeekReservationData items, so indices 0 to 6 are valid from the start.
     */
    public ArrayList<WeekReservationData> weekReservations = new ArrayList<>(7);
    public int floorType;
    public int floorPathMode;
    public int wallPathMode;
    public int muxPathMode;
    public int fullPathMode;
    public int reservationDayMask;
    public ArrayList<WifiNetwork> wifiList;
    public boolean wifiListReady;
    public boolean wifiConnected;
    public String chipsetUuid;
    /**
     * The byte that the 86-byte bulk report carries at offset 53.
     */
    public int suctionLevel;
    public int intervalDays;
    public int delayTime;
    public int intervalMode;
    public int cleanMode;
    public int runningMode;

    public static SettingsConfig getInstance(){
        return SettingsConfig.Holder.INSTANCE;
    }

    private SettingsConfig(){
        // Seven entries are pre-filled so that callers can get or set by index without growing the
        // list.
        for (int index = 0; index < 7; index++) {
            weekReservations.add(new WeekReservationData());
        }
        this.floorType = 0;
        this.floorPathMode = 0;
        this.wallPathMode = 0;
        this.muxPathMode = 0;
        this.fullPathMode = 0;
        this.reservationDayMask = 0;
        this.wifiList = new ArrayList<>();
        this.wifiListReady = false;
        this.wifiConnected = false;
        // chipsetUuid starts as null, so readers must handle null.
        this.chipsetUuid = null;
        this.intervalDays = 0;
        this.delayTime = 0;
        this.intervalMode = 0;
        this.cleanMode = 0;
        this.runningMode = 0;
    }

    public void updateRunningMode(int val){
        this.runningMode = val;
    }

    public void updateCleanMode(int val){
        this.cleanMode = val;
    }

    /**
     * Data point 2 is the pool shape (the value ActivityPoolShape sends).
     */
    public void updatePoolShape(int val){
        this.poolShape = val;
    }

    /**
     * Data point 5 is the pool depth.
     */
    public void updatePoolDepth(int val){
        this.poolDepth = val;
    }

    public void updateFloorType(int val){
        this.floorType = val;
    }

    /**
     * Data point 8 is the custom floor angle.
     */
    public void updateCustomFloorAngle(int val){
        this.customFloorAngle = val;
    }

    public void setWifiConnected(boolean val){
        this.wifiConnected = val;
    }

    public void updateDp14Value(int val){
        this.dp14Value = val;
    }

    public void updateCleanTime(int val){
        this.cleanTime = val;
    }

    public void updateDelayTime(int val){
        this.delayTime = val;
    }

    public void updateIntervalMode(int val){
        this.intervalMode = val;
    }

    public void updateIntervalDays(int val){
        this.intervalDays = val;
    }

    public void updateIntervalHour(int val){
        this.intervalHour = val;
    }

    public void updateChargingState(int val){
        this.chargingState = val;
    }

    public void updateBatteryLevel(int val){
        this.batteryLevel = val;
    }

    /**
     * Holder idiom: the single instance is created on first use of getInstance, guarded by class
     * initialization.
     */
    public static class Holder{
        public static final SettingsConfig INSTANCE = new SettingsConfig();
    }
}
