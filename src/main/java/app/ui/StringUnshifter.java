package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringUnshifter {
    private StringUnshifter() {
    }

    public static String decodeWithKey(String s, short key) {
        return s;
    }

    public static String unshift(String s, short key, short key2) {
        return s;
    }
}
