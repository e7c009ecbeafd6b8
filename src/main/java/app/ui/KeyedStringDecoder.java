package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class KeyedStringDecoder {
    public static final short[] KEY = {0};
    public static final short[] keys = {0};

    private KeyedStringDecoder() {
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

    public static String decodeWithPair(String s, short key, short key2) {
        return s;
    }
}
