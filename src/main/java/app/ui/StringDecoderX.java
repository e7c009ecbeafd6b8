package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringDecoderX {
    public static final short[] KEYS = {0};

    private StringDecoderX() {
    }

    public static String decodeStringB(String s, short key) {
        return s;
    }
}
