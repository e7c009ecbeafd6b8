package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CharDecoder {
    private CharDecoder() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decodeAlternate(String s, short key) {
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

    public static String decodeSimple(String s, short key) {
        return s;
    }

    public static String decodeSingle(String s, short key) {
        return s;
    }

    public static String decrypt(String s, short key) {
        return s;
    }

    public static String unmask(String s, short key) {
        return s;
    }

    public static String unscramble(String s, short key) {
        return s;
    }

    public static String unscramble(String s, short key, short key2) {
        return s;
    }
}
