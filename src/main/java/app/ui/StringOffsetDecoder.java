package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringOffsetDecoder {
    private StringOffsetDecoder() {
    }

    public static String decodeWithOffset(String s, short key, short key2) {
        return s;
    }
}
