package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TextUnscrambler {
    private TextUnscrambler() {
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decodePair(String s, short key, short key2) {
        return s;
    }

    public static String decodeSingle(String s, short key) {
        return s;
    }

    public static String unscramble(String s, short key) {
        return s;
    }

    public static String unscramble(String s, short key, short key2) {
        return s;
    }

    public static String unscrambleReversed(String s, short key) {
        return s;
    }

    public static String unscrambleShifted(String s, short key) {
        return s;
    }

    public static String unscrambleTwoKey(String s, short key, short key2) {
        return s;
    }
}
