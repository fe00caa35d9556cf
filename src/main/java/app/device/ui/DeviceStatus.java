package app.device.ui;

/**
 * Process-wide holder of device metrics and flags, reached through Holder. The fields are
 * public, have no synchronization and default to 0 or false.
 */
public class DeviceStatus {

    public long leftMotorCurrent;
    public boolean leftMotorState;
    public long totalRunningTime;
    public long totalMotorRunningTime;
    public long accelX;
    public long accelY;
    public long accelZ;
    public long gyroX;
    public long gyroY;
    public long gyroZ;
    public long pumpMotorCurrent;
    public boolean pumpMotorState;
    public long rightMotorCurrent;
    public boolean rightMotorState;
    public long supplyVoltage;
    public long powerTemperature;
    public long batteryVoltageB;
    public long leftWalkCurrent;
    public long leftWalkCurrentB;
    public long rightWalkCurrent;
    public long rightWalkCurrentB;
    public long pumpCurrent;
    public long pumpCurrentB;
    public long batteryVoltage;


    /**
     * Set by the debug page's "open classic Bluetooth" button; the support page then offers the
     * device search.
     */
    public boolean openClassicBluetooth = false;

    public void setImuAx(long val){
        this.accelX = val;
    }

    public void setImuAy(long val){
        this.accelY = val;
    }

    public void setImuAz(long val){
        this.accelZ = val;
    }

    public void setImuGx(long val){
        this.gyroX = val;
    }

    public void setImuGy(long val){
        this.gyroY = val;
    }

    public void setImuGz(long val){
        this.gyroZ = val;
    }

    public void setLeftMotorCurrent(long val){
        this.leftMotorCurrent = val;
    }

    public void setLeftMotorState(boolean val){
        this.leftMotorState = val;
    }

    public void setTotalRunningTime(long val){
        this.totalRunningTime = val;
    }

    public void setTotalMotorRunningTime(long val){
        this.totalMotorRunningTime = val;
    }

    public void setRightMotorCurrent(long val){
        this.rightMotorCurrent = val;
    }

    public void setRightMotorState(boolean val){
        this.rightMotorState = val;
    }

    public void setPumpMotorCurrent(long val){
        this.pumpMotorCurrent = val;
    }

    public void setPumpMotorState(boolean val){
        this.pumpMotorState = val;
    }

    /**
     * Data point 25, the supply (power) voltage.
     */
    public void setPowerVoltage(long val){
        this.supplyVoltage = val;
    }

    /**
     * Data point 96, the power-box temperature in hundredths of a degree.
     */
    public void setPowerTemperature(long val){
        this.powerTemperature = val;
    }

    /**
     * Lazy holder: the instance is created on first access, and class init makes that creation
     * thread-safe.
     */
    public static class Holder {
        public static final DeviceStatus INSTANCE = new DeviceStatus();
    }
}
