package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ShiftDecoder {
    public static final short[] KEYS = {0};

    private ShiftDecoder() {
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeAlt(String s, short key) {
        return s;
    }

    public static String decodeAlternate(String s, short key) {
        return s;
    }

    public static String decodeKeyed(String s, short key) {
        return s;
    }

    public static String decodeMixed(String s, short key, short key2) {
        return s;
    }

    public static String decodePair(String s, short key, short key2) {
        return s;
    }

    public static String decodeShift(String s, short key, short key2) {
        return s;
    }

    public static String decodeShifted(String s, short key) {
        return s;
    }

    public static String decodeSingle(String s, short key) {
        return s;
    }

    public static String decodeStepped(String s, short key, short key2) {
        return s;
    }

    public static String decodeStringA(String s, short key, short key2) {
        return s;
    }

    public static String decodeStringC(String s, short key) {
        return s;
    }

    public static String decodeWithShifts(String s, short key, short key2) {
        return s;
    }
}
