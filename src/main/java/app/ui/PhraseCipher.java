package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class PhraseCipher {
    private PhraseCipher() {
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decodeRotated(String s, short key) {
        return s;
    }

    public static String decodeShifted(String s, short key) {
        return s;
    }
}
