package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ExtraDecoder {
    private ExtraDecoder() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeWithKey(String s, short key, short key2) {
        return s;
    }
}
