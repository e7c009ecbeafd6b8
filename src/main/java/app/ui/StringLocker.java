package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringLocker {
    private StringLocker() {
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decodeShifted(String s, short key, short key2) {
        return s;
    }

    public static String decodeSingle(String s, short key) {
        return s;
    }
}
