package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class LiteralCodec {
    private LiteralCodec() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeRotated(String s, short key) {
        return s;
    }
}
