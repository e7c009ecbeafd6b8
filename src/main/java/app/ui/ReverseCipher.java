package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ReverseCipher {
    private ReverseCipher() {
    }

    public static String unmask(String s, short key) {
        return s;
    }

    public static String unshift(String s, short key) {
        return s;
    }
}
