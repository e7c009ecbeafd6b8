package ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringUnscrambler {
    private StringUnscrambler() {
    }

    public static String unpack(String s, short key, short key2) {
        return s;
    }

    public static String unscramble(String s, short key, short key2) {
        return s;
    }
}
