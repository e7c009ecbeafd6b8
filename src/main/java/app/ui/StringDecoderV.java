package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringDecoderV {
    private StringDecoderV() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeString(String s, short key) {
        return s;
    }

    public static String decodeWithShift(String s, short key) {
        return s;
    }
}
