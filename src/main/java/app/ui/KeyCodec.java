package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class KeyCodec {
    private KeyCodec() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeAlt(String s, short key) {
        return s;
    }
}
