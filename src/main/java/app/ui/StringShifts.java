package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringShifts {
    private StringShifts() {
    }

    public static String decodeWithKey(String s, short key) {
        return s;
    }

    public static String decodeWithOffset(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithShifts(String s, short key, short key2) {
        return s;
    }
}
