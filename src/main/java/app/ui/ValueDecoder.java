package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ValueDecoder {
    private ValueDecoder() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodePair(String s, short key, short key2) {
        return s;
    }
}
