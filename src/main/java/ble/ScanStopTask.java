package ble;

/**
 * The delayed task BleDeviceController.startScan posts: when it runs, the LE scan is stopped
 * (kind 1, the only kind posted).
 */
public class ScanStopTask implements Runnable {
    public final BleConnection connection;
    public final int kind;

    public ScanStopTask(BleConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every run stops the scan, whatever the kind.
        connection.stopScan();
    }
}
