package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class Unshifter {
    private Unshifter() {
    }

    public static String unshift(String s, short key, short key2) {
        return s;
    }
}
