package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class WinterUtils {
    private WinterUtils() {
    }

    public static String decodeWithKey(String s, short key) {
        return s;
    }

    public static String decodeWithMask(String s, short key) {
        return s;
    }

    public static String decodeWithOffset(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithShifts(String s, short key, short key2) {
        return s;
    }

    public static boolean hasText(String text) {
        return text != null && !text.trim().isEmpty();
    }
}
