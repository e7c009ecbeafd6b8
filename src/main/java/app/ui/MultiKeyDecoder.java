package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class MultiKeyDecoder {
    private MultiKeyDecoder() {
    }

    public static String decodeOffset(String s, short key, short key2) {
        return s;
    }

    public static String decodeSingle(String s, short key) {
        return s;
    }

    public static String decodeStepped(String s, short key, short key2) {
        return s;
    }
}
