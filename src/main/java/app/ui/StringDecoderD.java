package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringDecoderD {
    private StringDecoderD() {
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decodeString(String s, short key, short key2) {
        return s;
    }

    public static String decryptString(String s, short key, short key2) {
        return s;
    }
}
