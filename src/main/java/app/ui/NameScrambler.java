package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class NameScrambler {
    private NameScrambler() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String unscramble(String s, short key, short key2) {
        return s;
    }
}
