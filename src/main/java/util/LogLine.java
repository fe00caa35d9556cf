package util;

/**
 * A log line started from three texts, for the caller to append to.
 */
public class LogLine {

    /**
     * A null first text throws NullPointerException; a null second or third is appended as "null".
     */
    public static StringBuilder start(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
