package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class MixedDecoder {
    private MixedDecoder() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decodePair(String s, short key, short key2) {
        return s;
    }

    public static String decodeRolling(String s, short key) {
        return s;
    }

    public static String decodeSingle(String s, short key) {
        return s;
    }

    public static String decodeTwoKeys(String s, short key, short key2) {
        return s;
    }
}
