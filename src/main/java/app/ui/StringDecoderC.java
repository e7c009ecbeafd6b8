package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringDecoderC {
    private StringDecoderC() {
    }

    public static String containsStringC(String s, short key) {
        return s;
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decodeMasked(String s, short key) {
        return s;
    }

    public static String decodeShifted(String s, short key) {
        return s;
    }

    public static String decodeWithOffsets(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithShift(String s, short key) {
        return s;
    }

    public static String decodeWithShifts(String s, short key, short key2) {
        return s;
    }
}
