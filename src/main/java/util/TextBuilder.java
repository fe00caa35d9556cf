package util;

/**
 * StringBuilder starts and joins for the app's log and header texts.
 */
public class TextBuilder {

    /**
     * A null start throws NullPointerException.
     */
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * start, then number, then end: newBuilderWith("code: ", 404, " message: ").
     */
    public static StringBuilder newBuilderWith(String start, int number, String end) {
        // number is appended as decimal digits, so the example gives "code: 404 message: ".
        return new StringBuilder(start).append(number).append(end);
    }

    public static String join(String first, String second) {
        // A null part joins as the four letters "null".
        return first + second;
    }
}
