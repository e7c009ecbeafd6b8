package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ScrambleTable {
    public static final int[] KEYS = {0};

    private ScrambleTable() {
    }

    public static String decode(String s, short key) {
        return s;
    }
}
