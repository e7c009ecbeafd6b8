package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class DualKeyCodec {
    private DualKeyCodec() {
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decodeOneKey(String s, short key) {
        return s;
    }

    public static String decodeTwoKeys(String s, short key, short key2) {
        return s;
    }
}
