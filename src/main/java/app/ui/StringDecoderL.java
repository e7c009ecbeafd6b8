package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringDecoderL {
    private StringDecoderL() {
    }

    public static String decodeWithShifts(String s, short key, short key2) {
        return s;
    }
}
