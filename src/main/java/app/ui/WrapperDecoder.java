package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class WrapperDecoder {
    private WrapperDecoder() {
    }

    public static String decodeWithKey(String s, short key) {
        return s;
    }
}
