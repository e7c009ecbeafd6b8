package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringDescrambler {
    private StringDescrambler() {
    }

    public static String descramble(String s, short key, short key2) {
        return s;
    }
}
