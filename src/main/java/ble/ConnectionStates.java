package ble;

/**
 * The name of a BleDeviceController connection state.
 */
public class ConnectionStates {

    /**
     * States as BleDeviceController documents them: 1 at start (not connected), 2 connecting,
     * 3 connected. Any other value is shown as its number.
     */
    public static String nameOf(int state) {
        switch (state) {
            case 1:
                return "DISCONNECTED";
            case 2:
                return "CONNECTING";
            case 3:
                return "CONNECTED";
            default:
                // An unknown state still gives text, for example 0 gives "0", so the result is
                // never null.
                return String.valueOf(state);
        }
    }
}
