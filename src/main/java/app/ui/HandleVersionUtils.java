package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class HandleVersionUtils {
    public static final short[] keys = {0};

    private HandleVersionUtils() {
    }

    public static String obfuscate(String s, short key) {
        return s;
    }

    public static String unscramble(String s, short key) {
        return s;
    }
}
