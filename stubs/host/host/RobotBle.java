// Stand-in for the robot's Bluetooth LE radio, over Robolectric's Bluetooth shadows: it advertises
// service 0x00FF under the robot's MODEL-SUFFIX name to the phone's LE scan callbacks, accepts the
// GATT connection with services 0x00EE/0xEE01 (write) and 0x00FF/0xFF01 (notify), hands each write
// to Robot.answer and sends the answers as notifications on 0xFF01 (without waiting for a CCCD
// write, and in whole frames: the robot negotiates the MTU itself). GATT events reach the app on
// the main looper.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.UUID;

import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.util.ReflectionHelpers;

import ble.BleConnection;
import ble.BleDeviceController;

public final class RobotBle {

    static final UUID SERVICE_WRITE = uuid16(0x00EE);
    static final UUID CHAR_WRITE = uuid16(0xEE01);
    static final UUID SERVICE_NOTIFY = uuid16(0x00FF);
    static final UUID CHAR_NOTIFY = uuid16(0xFF01);
    /** Advertising interval. */
    static final long INTERVAL_MS = 500;
    /** The robot asks for the time this long after a connection. */
    static final long TIME_SYNC_DELAY_MS = 500;

    final Robot robot;
    final BluetoothDevice device;
    final Handler main = new Handler(Looper.getMainLooper());
    private boolean advertising;
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic notifyCharacteristic;
    private final Runnable advertiser = this::advertise;

    static UUID uuid16(int id) {
        return UUID.fromString(String.format("0000%04x-0000-1000-8000-00805f9b34fb", id));
    }

    /**
     * The phone's Bluetooth adapter, switched on. The app keeps the adapter it first got (one per
     * process on a phone) in its BLE controller, which outlives Robolectric's per-test reset of
     * the default adapter: that one is made the default again, so test code and robots use the
     * app's adapter. The link, scan and listeners an earlier test left in the controller are
     * dropped, as on a fresh start of the app. Call before starting the screens of a test.
     */
    public static BluetoothAdapter phone() {
        BleDeviceController controller = BleDeviceController.SingletonHolder.INSTANCE;
        BleConnection link = controller.bleConnection;
        ReflectionHelpers.setStaticField(BluetoothAdapter.class, "sAdapter", link.bluetoothAdapter);
        shadowOf(link.bluetoothAdapter).setEnabled(true);
        link.stopScan();
        link.scanning = false;
        if (link.gatt != null) {
            link.gatt.close();
        }
        link.gatt = null;
        link.device = null;
        link.services = null;
        if (link.scanResults != null) {
            link.scanResults.clear();
        }
        controller.connectionState = 1;
        controller.deviceListener = null;
        controller.disconnectCallback = null;
        controller.readyCallback = null;
        controller.connectionListener = null;
        controller.changeListener = null;
        controller.dataListener = null;
        return link.bluetoothAdapter;
    }

    RobotBle(Robot robot) {
        this.robot = robot;
        device = ShadowBluetoothDevice.newInstance(robot.address);
        ShadowBluetoothDevice shadow = shadowOf(device);
        shadow.setName(robot.name);
        shadow.setGattConnectionInterceptor(this::accept);
    }

    /**
     * The advertising record: flags, the complete list of 16-bit services (0x00FF) and the
     * complete local name, zero-padded to 62 bytes as the legacy scan API hands it over.
     */
    public byte[] scanRecord() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(2);
        out.write(0x01);
        out.write(0x06);
        out.write(3);
        out.write(0x03);
        out.write(0xFF);
        out.write(0x00);
        byte[] name = robot.name.getBytes(StandardCharsets.UTF_8);
        out.write(name.length + 1);
        out.write(0x09);
        out.write(name, 0, name.length);
        byte[] record = new byte[62];
        System.arraycopy(out.toByteArray(), 0, record, 0, out.size());
        return record;
    }

    void startAdvertising() {
        if (!advertising) {
            advertising = true;
            main.removeCallbacks(advertiser);
            main.post(advertiser);
        }
    }

    /** One advertisement to every LE scan running on the phone, then the next one. */
    private void advertise() {
        if (!advertising) {
            return;
        }
        // The phone's radio is the adapter the app scans with (see phone()).
        BluetoothAdapter adapter = BleDeviceController.SingletonHolder.INSTANCE.bleConnection.bluetoothAdapter;
        for (BluetoothAdapter.LeScanCallback callback : new ArrayList<>(shadowOf(adapter).getLeScanCallbacks())) {
            callback.onLeScan(device, robot.rssi, scanRecord());
        }
        main.postDelayed(advertiser, INTERVAL_MS);
    }

    boolean connected() {
        return gatt != null;
    }

    /** The phone connects: the robot shows its services, stops advertising and takes the link. */
    private void accept(BluetoothGatt newGatt) {
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        BluetoothGattService write = new BluetoothGattService(SERVICE_WRITE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        write.addCharacteristic(new BluetoothGattCharacteristic(CHAR_WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        BluetoothGattService notify = new BluetoothGattService(SERVICE_NOTIFY, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notifyCharacteristic = new BluetoothGattCharacteristic(CHAR_NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_READ,
                BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addCharacteristic(notifyCharacteristic);
        shadow.addDiscoverableService(write);
        shadow.addDiscoverableService(notify);
        app = shadow.getGattCallback();
        shadow.setGattCallback(new Link());
        gatt = newGatt;
        advertising = false;
        main.post(() -> shadow.notifyConnection(robot.address));
    }

    /** The robot ends the link. */
    void disconnect() {
        if (gatt != null) {
            shadowOf(gatt).notifyDisconnection(robot.address);
        }
    }

    /** A notification on 0xFF01, delivered on the main looper. */
    void notify(byte[] frame) {
        // Frames reach the app on the main looper here. On a device, Android calls the GATT
        // callback on a binder thread unless the app passed a handler to connectGatt.
        main.post(() -> {
            if (gatt != null) {
                notifyCharacteristic.setValue(frame);
                app.onCharacteristicChanged(gatt, notifyCharacteristic);
            }
        });
    }

    /** Sits between the GATT shadow and the app's callback: the robot's end of the link. */
    private final class Link extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            BluetoothGattCallback appCallback = app;
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                gatt = null;
                startAdvertising();
            } else if (newState == BluetoothProfile.STATE_CONNECTED) {
                main.postDelayed(robot::requestTimeSync, TIME_SYNC_DELAY_MS);
            }
            appCallback.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            main.post(() -> app.onServicesDiscovered(g, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            byte[] written = c.getValue();
            app.onCharacteristicWrite(g, c, status);
            if (CHAR_WRITE.equals(c.getUuid())) {
                for (byte[] reply : robot.answer(written)) {
                    RobotBle.this.notify(reply);
                }
            }
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            app.onMtuChanged(g, mtu, status);
        }
    }
}
