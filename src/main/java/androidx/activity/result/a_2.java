package androidx.activity.result;

/**
 * A log line started from three texts, for the caller to append to.
 */
public class a_2 {

    public static StringBuilder c(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
