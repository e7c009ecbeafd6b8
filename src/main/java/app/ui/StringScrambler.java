package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringScrambler {
    private StringScrambler() {
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String descramble(String s, short key, short key2) {
        return s;
    }

    public static String restore(String s, short key) {
        return s;
    }

    public static String unscramble(String s, short key, short key2) {
        return s;
    }

    public static String unscramble(String s, short key) {
        return s;
    }

    public static String unscramblePaired(String s, short key, short key2) {
        return s;
    }
}
