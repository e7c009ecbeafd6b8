package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringDecoderJni {
    private StringDecoderJni() {
    }

    public static String decodeStringCJni(String s, short key) {
        return s;
    }

    public static String decodeStringPair(String s, short key, short key2) {
        return s;
    }
}
