package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SuffixDecoder {
    private SuffixDecoder() {
    }

    public static String decode(String s, int value, short key) {
        return s;
    }

    public static String decode(String s, short key) {
        return s;
    }
}
