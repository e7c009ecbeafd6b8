package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class XorDecoder {
    private XorDecoder() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeShifted(String s, short key) {
        return s;
    }

    public static String decodeStepped(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithKey(String s, short key) {
        return s;
    }

    public static String decodeWithShift(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithShifts(String s, short key, short key2) {
        return s;
    }

    public static String decodeXor(String s, short key) {
        return s;
    }
}
