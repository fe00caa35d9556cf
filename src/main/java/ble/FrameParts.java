package ble;

/**
 * Small helpers of the frame builders: one value as a frame byte, and three texts joined.
 */
public class FrameParts {

    /**
     * The low 8 bits of value, as one byte of a BLE frame.
     */
    public static byte toByte(int value) {
        // Higher bits are dropped: 300 gives 44 (0x2c), and 255 gives -1.
        return (byte) value;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
