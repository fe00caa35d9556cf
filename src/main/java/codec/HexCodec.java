package codec;

/**
 * Hex text of a data-point value as the cloud messages carry it: the value's bytes in the same
 * order as the BLE frames put them (least significant byte first), two lowercase hex digits a
 * byte, no separators. For 300: "2c010000". Reading back fewer bytes of such a text gives the
 * low bytes, so one-byte data points ("01") decode the same way.
 */
public class HexCodec {

    /**
     * The four little-endian bytes of value as hex text.
     */
    public static String toHex(int value) {
        StringBuilder hex = new StringBuilder(8);
        for (int i = 0; i < 4; i++) {
            // Byte i is bits 8i to 8i+7; for -1 every byte is ff, giving "ffffffff".
            hex.append(String.format("%02x", (value >> (8 * i)) & 0xff));
        }
        return hex.toString();
    }

    /**
     * The inverse of toHex, for texts of one to four bytes: the first two digits are the least
     * significant byte. "2c010000" gives 300, "01" gives 1.
     */
    public static int decode(String hex) {
        int value = 0;
        for (int i = 0; i + 2 <= hex.length() && i < 8; i += 2) {
            // Digit pair i/2 is byte i/2, shifted by 4*i bits (0, 8, 16, 24). At most 8 digits are
            // read, an odd last digit is skipped, and a non-hex digit throws
            // NumberFormatException.
            value |= Integer.parseInt(hex.substring(i, i + 2), 16) << (4 * i);
        }
        return value;
    }
}
