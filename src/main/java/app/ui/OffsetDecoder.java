package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class OffsetDecoder {
    private OffsetDecoder() {
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decode(String s, int value) {
        return s;
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeKeyed(String s, short key) {
        return s;
    }

    public static String decodeOffset(String s, short key) {
        return s;
    }

    public static String decodeShifted(String s, short key) {
        return s;
    }

    public static String decodeWithOffset(String s, short key) {
        return s;
    }

    public static String decodeWithOffset(String s, short key, short key2) {
        return s;
    }
}
