package app.device.ui;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import ble.BleDeviceController;

/**
 * What the scanning screens need before a Bluetooth LE scan: the scan, connect and location
 * permissions (asked for with requestCode when missing) and Bluetooth switched on (the system
 * dialog is shown when it is off).
 */
public final class ScanPermissions {
    /**
     * The screen must match this code in onRequestPermissionsResult before it calls startScan
     * again.
     */
    public static final int REQUEST_CODE = 1001;

    private ScanPermissions() {
    }

    public static String[] needed() {
        // From Android 12 (S) on, scanning and connecting need their own runtime permissions. On
        // older versions only location is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.ACCESS_FINE_LOCATION};
        }
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }

    public static boolean granted(Activity activity) {
        for (String permission : needed()) {
            // A single missing permission is enough to stop the scan and request them again.
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Starts the controller's scan when it can run; otherwise asks for what is missing, and the
     * screen calls this again from onRequestPermissionsResult.
     */
    public static void startScan(Activity activity, BleDeviceController controller) {
        if (!granted(activity)) {
            activity.requestPermissions(needed(), REQUEST_CODE);
            return;
        }
        // This is checked only after the permissions are granted.
        if (!controller.isBluetoothEnabled()) {
            // Opened without a result callback, so the scan does not start here after Bluetooth is
            // turned on. startScan has to run again.
            activity.startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            return;
        }
        controller.startScan();
    }
}
