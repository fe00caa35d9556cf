package androidx.core.widget;

import ble.BleConnection;

/**
 * The delayed task BleDeviceController.startScan posts: when it runs, the LE scan is stopped
 * (kind 1, the only kind posted).
 */
public class b_2 implements Runnable {
    public final BleConnection connection;
    public final int kind;

    public b_2(BleConnection connection, int kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public void run() {
        connection.stopScan();
    }
}
