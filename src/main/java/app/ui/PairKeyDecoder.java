package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class PairKeyDecoder {
    private PairKeyDecoder() {
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decodeMixed(String s, short key, short key2) {
        return s;
    }

    public static String decodePair(String s, short key, short key2) {
        return s;
    }

    public static String decodeString(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithOffsets(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithPair(String s, short key, short key2) {
        return s;
    }
}
