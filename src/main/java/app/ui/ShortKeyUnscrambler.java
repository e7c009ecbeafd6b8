package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ShortKeyUnscrambler {
    private ShortKeyUnscrambler() {
    }

    public static String unscramble(String s, short key) {
        return s;
    }
}
