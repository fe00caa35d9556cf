package util;

/**
 * Outlined StringBuilder starts the app uses for its log and header texts.
 */
public class MessageBuilder {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder of(String start) {
        return new StringBuilder(start);
    }

    /**
     * start, then number, then end: newBuilderWith("code: ", 404, " message: ").
     */
    public static StringBuilder newBuilderWith(String start, int number, String end) {
        return new StringBuilder(start).append(number).append(end);
    }
}
