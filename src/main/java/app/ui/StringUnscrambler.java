package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringUnscrambler {
    private StringUnscrambler() {
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithKey(String s, short key) {
        return s;
    }

    public static String decodeWithKeys(String s, short key, short key2) {
        return s;
    }

    public static String unmask(String s, short key, short key2) {
        return s;
    }

    public static String unpack(String s, short key, short key2) {
        return s;
    }

    public static String unscramble(String s, short key) {
        return s;
    }

    public static String unscramble(String s, short key, short key2) {
        return s;
    }

    public static String unscrambleKeyed(String s, short key, short key2) {
        return s;
    }

    public static String unscramblePair(String s, short key, short key2) {
        return s;
    }

    public static String unscrambleSimple(String s, short key) {
        return s;
    }
}
