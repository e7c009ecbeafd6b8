package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ShortDecoder {
    private ShortDecoder() {
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeInverted(String s, short key) {
        return s;
    }

    public static String decodeMasked(String s, short key) {
        return s;
    }

    public static String decodeMixed(String s, short key, short key2) {
        return s;
    }

    public static String decodeShifted(String s, short key, short key2) {
        return s;
    }

    public static String decodeSimple(String s, short key) {
        return s;
    }
}
