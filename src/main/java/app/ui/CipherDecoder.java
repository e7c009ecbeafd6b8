package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CipherDecoder {
    private CipherDecoder() {
    }

    public static String decode(String s, int value) {
        return s;
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeDual(String s, short key, short key2) {
        return s;
    }
}
