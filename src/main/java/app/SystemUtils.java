package app;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SystemUtils {
    private SystemUtils() {
    }

    public static String decodeWithKey(String s, short key) {
        return s;
    }

    public static String decodeWithKeys(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithOffset(String s, short key, short key2) {
        return s;
    }
}
