package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class LabelScrambler {
    private LabelScrambler() {
    }

    public static String unscramble(String s, short key, short key2) {
        return s;
    }
}
