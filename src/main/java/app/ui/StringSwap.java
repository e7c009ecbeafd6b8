package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringSwap {
    private StringSwap() {
    }

    public static String unswap(String s, short key) {
        return s;
    }
}
