/*
 * Pairs a scanned Bluetooth device with its signal strength and raw advertisement record. The
 * record starts null and is filled in after construction.
 */
package ble;

import android.bluetooth.BluetoothDevice;

public class BleScanDevice {
    public BluetoothDevice device;
    public byte[] scanRecord;
    public int rssi;


    public BleScanDevice(BluetoothDevice device, int rssi) {
        this.device = device;
        this.rssi = rssi;
        scanRecord = null;
    }
}
