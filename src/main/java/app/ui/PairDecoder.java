package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class PairDecoder {
    private PairDecoder() {
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeAlternate(String s, short key, short key2) {
        return s;
    }

    public static String decodeMethodName(String s, short key, short key2) {
        return s;
    }

    public static String decodeMixed(String s, short key, short key2) {
        return s;
    }

    public static String decodePair(String s, short key, short key2) {
        return s;
    }

    public static String decodeShifted(String s, short key, short key2) {
        return s;
    }

    public static String decodeSingle(String s, short key) {
        return s;
    }

    public static String unmask(String s, short key) {
        return s;
    }

    public static String unshift(String s, short key, short key2) {
        return s;
    }
}
