/*
 * Holds the state of one Bluetooth LE link: it collects scan results, reacts to GATT connection
 * events, enables notifications and writes characteristic data. The scan callback keeps
 * scanResults unique by device address and sorted by signal strength. The GATT callback drives the
 * connection sequence: after connecting it starts service discovery, and after discovery it calls
 * the controller, enables notifications on a fixed response characteristic and continues the
 * controller's configuration. manager must be set before any callback fires. gatt must hold the
 * connection opened with gattCallback, because the callbacks use that field and not their
 * parameter.
 */
package ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.device.ui.ProductModel;
import app.user.DeviceCache;

/**
 * Manager that handles BLE scan and connection with Bluetooth devices.
 */

public class BleConnection {
    /**
     * Taken from the default adapter, which is null on hardware without Bluetooth.
     */
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothDevice device;
    public BluetoothGatt gatt;
    public ArrayList<BluetoothDevice> devices;
    public ArrayList<BluetoothGattService> services;
    /**
     * Unique by device address and kept in descending RSSI order by the scan callback.
     */
    public ArrayList<BleScanDevice> scanResults;

    /**
     * stopScan stops the adapter scan only while this is true.
     */
    public boolean scanning = false;
    /**
     * Receives discovery, connection and data events. The service-discovery and disconnect paths
     * cast it to BleDeviceController, so on those paths it must be one.
     */
    public BleManager manager;

    /**
     * Only requests a disconnect. Closing gatt and clearing device happen later, when
     * onConnectionStateChange reports STATE_DISCONNECTED.
     */
    public void disconnect() {
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    public BleConnection() {
        this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    public BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {

        @Override
        public void onLeScan(final BluetoothDevice device, final int rssi, byte[] scanRecord) {
            // The first result creates both lists and stores the entry.
            if (scanResults == null) {
                devices = new ArrayList<>();
                scanResults = new ArrayList<>();
                BleScanDevice bleScanDevice = new BleScanDevice(device, rssi);
                bleScanDevice.scanRecord = scanRecord;
                scanResults.add(bleScanDevice);
            } else {
                for (int i = 0; i < scanResults.size(); i++) {
                    // A repeated address replaces the old entry with the fresh RSSI and scan
                    // record. The early return means the list is not re-sorted and the manager is
                    // not notified for that update.
                    if (scanResults.get(i).device.getAddress().equals(device.getAddress())) { //Duplicate device
                        BleScanDevice bleScanDevice = new BleScanDevice(device, rssi);
                        bleScanDevice.scanRecord = scanRecord;
                        scanResults.set(i, bleScanDevice);
                        return;
                    }
                }

                BleScanDevice bleScanDevice = new BleScanDevice(device, rssi);
                bleScanDevice.scanRecord = scanRecord;
                scanResults.add(bleScanDevice);

            }

            // The list is sorted in place, so the return value is not needed here.
            bleSortScanResults(scanResults);

            manager.onDiscoverDevice();
        }
    };

    public void stopScan() {
        if (scanning) {
            bluetoothAdapter.stopLeScan(leScanCallback);
            scanning = false;
        }
    }


    /**
     * Bubble-sorts the list in place by descending RSSI and returns the same list, or returns null
     * for a null or empty list. Example: RSSIs -70, -50, -60 become -50, -70, -60 after the first
     * compare and -50, -60, -70 after the second.
     */
    public ArrayList<BleScanDevice> bleSortScanResults(ArrayList<BleScanDevice> sortResults) {

        if (sortResults == null || sortResults.size() == 0)
            return null;

        // bubble sort by descending signal strength
        for (int i = 0; i < sortResults.size(); i++) {
            // Each pass moves the weakest remaining entry to the end, so the last i entries are
            // already in place.
            for (int j = 0; j < sortResults.size() - i - 1; j++) {
                // The strict comparison never swaps equal RSSIs, so their order is kept.
                if (sortResults.get(j).rssi < sortResults.get(j + 1).rssi) {
                    BleScanDevice key = sortResults.get(j);
                    sortResults.set(j, sortResults.get(j + 1));
                    sortResults.set(j + 1, key);
                }
            }
        }
        return sortResults;
    }



    public BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // Until this runs, findService returns null and no write or notification setup can
                // succeed.
                services = (ArrayList<BluetoothGattService>) gatt.getServices();
                Log.i("BLEManager_xxl", "Found services.");

                // The order matters: the controller is notified first, then notifications are
                // enabled on the controller's own connection, then its configuration state
                // continues.
                BleDeviceController managerImpl = (BleDeviceController) (manager);
                managerImpl.onDiscoverService();

                BleConnection bleConnection = managerImpl.bleConnection;
                // enable notifications on the response characteristic
                bleConnection.setNotification();

                managerImpl.handleConnectConfigState();

            } else {
                Log.w("BLEManager_xxl", "Service is not successfully discovered.");
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            // Failed writes are only logged and are not retried.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                Log.w("BLEManager_xxl", "data is not sent to device.");
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            Log.i("BLEManager_xxl", "Received Data");
            byte[] data = characteristic.getValue();

            Log.i("BLEManager_xxl", "Received Data len: " + data.length);
            // The raw characteristic value is passed to the manager unchanged.
            manager.onReceiveData(data);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            // Any non-success status goes to the failure branch, whatever newState is.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.i("BLEManager_xxl", "connection state changed");
                if (newState == BluetoothProfile.STATE_CONNECTED) {
                    Log.i("BLEManager_xxl", "connected device");
                    String deviceName = gatt.getDevice().getName();
                    // Only a non-empty device name updates the product model and the cached name.
                    if (deviceName != null && !deviceName.isEmpty()) {
                        ProductModel.Holder.INSTANCE.setModel(deviceName);
                        DeviceCache.DeviceCacheHolder.instance.bleDeviceName = deviceName;
                    }
                    Log.i("BLEManager_xxl", "discoverServices: ");
                    // This uses the field rather than the gatt parameter, so the field must
                    // already refer to this connection.
                    BleConnection.this.gatt.discoverServices();

                    manager.onConnectDevice();
                } else if (newState == BluetoothProfile.STATE_CONNECTING) {
                    Log.i("BLEManager_xxl", "connecting device");
                    manager.onConnectingDevice();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    Log.e("BLEManager_xxl", "disconnected device");
                    // The GATT object is closed and device is cleared, so a later connection needs
                    // a new gatt.
                    BleConnection.this.gatt.close();
                    device = null;
                    BleDeviceController managerImpl = (BleDeviceController) (manager);
                    managerImpl.onDisconnectDevice();
                    ProductModel productModel = ProductModel.Holder.INSTANCE;
                    // A reconnect happens only when the Wi-Fi is not configured and a scan callback
                    // exists. Otherwise the disconnect is only logged.
                    if (productModel.wifiConfigured || managerImpl.disconnectCallback == null) {
                        Log.e("BLEManagerImpl xxl", "onDisconnectDevice: not in wifi config ");
                    } else {
                        Log.e("BLEManagerImpl xxl", "onDisconnectDevice: in wifi config ,connect again");
                        managerImpl.disconnectCallback.onDisconnected();
                    }
                    // The model is reset to a fixed name after every disconnect, after the
                    // reconnect check has read wifiConfigured.
                    productModel.setModel("NOVAROBO");
                }
            } else {
                // On failure the connection is closed and cleared the same way as on disconnect,
                // but the manager gets the failure callback instead.
                Log.i("BLEManager_xxl", "fail to connect device status: " + status);
                BleConnection.this.gatt.close();
                device = null;
                manager.onFailToConnectDevice();
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            Log.d("BLEManager_xxl", "onMtuChanged:  mtu: " + mtu + " status:" + status);
            // A failed MTU change leads to a fresh request for 512. A successful one is only
            // logged.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                if (BleConnection.this.gatt != null) {
                    BleConnection.this.gatt.requestMtu(512);
                }
            }
        }
    };

    /**
     * Returns the first characteristic whose UUID string matches without regard to case, so
     * upper-case arguments match the lower-case form of UUID.toString; returns null when none
     * match.
     */
    public BluetoothGattCharacteristic findCharacteristic(BluetoothGattService service, String uuid) {
        BluetoothGattCharacteristic pBluetoothGattCharacteristic = null;

        List<BluetoothGattCharacteristic> gattCharacteristics =
                service.getCharacteristics();

        for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
            if (gattCharacteristic.getUuid().toString().equalsIgnoreCase(uuid)) {
                pBluetoothGattCharacteristic = gattCharacteristic;
                break;
            }
        }
        return pBluetoothGattCharacteristic;
    }

    public BluetoothGattService findService(String uuid) {
        BluetoothGattService pBluetoothGattService = null;
        // Services are null before discovery succeeds.
        if (services == null) {
            return null;
        }
        for (BluetoothGattService gattService : services) {
            if (gattService.getUuid().toString().equalsIgnoreCase(uuid)) {
                pBluetoothGattService = gattService;
                break;
            }
        }
        return pBluetoothGattService;
    }

    /**
     * Looks up the service, then the characteristic, and writes data to it. A missing service or
     * characteristic is logged and nothing is sent. The write status arrives later in
     * onCharacteristicWrite.
     */
    public void writeCharacteristic(byte[] data, String strServiceUUID, String strChannelUUID) {
        BluetoothGattService btService = findService(strServiceUUID);
        if (btService == null) {
            Log.w("BLEManager_xxl", "Could not find service!");
            return;
        }
        //find channel
        BluetoothGattCharacteristic btChannel = findCharacteristic(btService, strChannelUUID);
        if (btChannel == null) {
            Log.w("BLEManager_xxl", "Could not find characteristic!");
            return;
        }

        //send data
        btChannel.setValue(data);
        gatt.writeCharacteristic(btChannel);
    }

    /**
     * Turns on local notification delivery for the fixed response characteristic of the fixed
     * service, so changed values reach onCharacteristicChanged. If either is missing, it logs and
     * stops.
     */
    private void setNotification() {
        String serviceUuid = "000000FF-0000-1000-8000-00805F9B34FB";
        String responseUuid = "0000FF01-0000-1000-8000-00805F9B34FB";

        Log.d("BLEManager_xxl", "setNotification()");
        BluetoothGattService service = findService(serviceUuid);
        if (service == null) {
            Log.w("BLEManager_xxl", "Could not find service!");
            return;
        }
        //find characteristic
        BluetoothGattCharacteristic notifyCharacteristic = findCharacteristic(service, responseUuid);
        if (notifyCharacteristic == null) {
            Log.w("BLEManager_xxl", "Could not find characteristic!");
            return;
        }
        gatt.setCharacteristicNotification(notifyCharacteristic, true);
    }
}
