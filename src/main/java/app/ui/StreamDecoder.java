package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StreamDecoder {
    private StreamDecoder() {
    }

    public static String decodeRC4(String s, short key) {
        return s;
    }

    public static String unscramble(String s, short key) {
        return s;
    }
}
