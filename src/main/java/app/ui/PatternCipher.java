package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class PatternCipher {
    private PatternCipher() {
    }

    public static String unmask(String s, short key, short key2) {
        return s;
    }
}
