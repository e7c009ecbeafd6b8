package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class Unscrambler {
    private Unscrambler() {
    }

    public static String restore(String s, short key) {
        return s;
    }

    public static String unscramble(String s, short key) {
        return s;
    }
}
