package ble;

/**
 * The controller side of the BLE link: BleConnection reports scan results, link changes and
 * received frames through these calls. BleDeviceController is the implementation.
 */
public interface BleManager {
    void onDiscoverDevice();

    void onConnectingDevice();

    void onConnectDevice();

    void onDisconnectDevice();

    void onFailToConnectDevice();

    void onDiscoverService();

    void handleConnectConfigState();

    /**
     * Receives one frame's bytes as BleConnection delivered them.
     */
    void onReceiveData(byte[] data);
}
