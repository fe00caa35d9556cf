package androidx.databinding;

/**
 * Small helpers of the frame builders: one value as a frame byte, and three texts joined.
 */
public class c_2 {

    /**
     * The low 8 bits of value, as one byte of a BLE frame.
     */
    public static byte a(int value) {
        return (byte) value;
    }

    public static String c(String first, String second, String third) {
        return first + second + third;
    }
}
