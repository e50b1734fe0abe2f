package eu.quamera.pia.utils;

/**
 * String helpers for the card form.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Drops the separators the form puts into its fields (spaces, "/" and "-"), e.g. "4925 0000"
     * gives "49250000" and "12/25" gives "1225". Other characters stay. Null gives "".
     */
    public static String cleanPatternFromContent(String content) {
        if (content == null) {
            return "";
        }
        return content.replaceAll("[\\s/-]", "");
    }

    /**
     * substring with its bounds clamped to the text, so it never throws; "" when nothing is left.
     */
    public static String safeSubString(String text, int start, int end) {
        if (text == null) {
            return "";
        }
        int from = Math.max(0, start);
        int to = Math.min(text.length(), end);
        return from < to ? text.substring(from, to) : "";
    }
}
