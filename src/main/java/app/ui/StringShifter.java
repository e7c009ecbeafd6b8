package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringShifter {
    private StringShifter() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeShifted(String s, short key) {
        return s;
    }

    public static String shift(String s, short key) {
        return s;
    }

    public static String unscramble(String s, short key) {
        return s;
    }

    public static String unshift(String s, short key) {
        return s;
    }
}
