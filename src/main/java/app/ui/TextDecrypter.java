package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TextDecrypter {
    private TextDecrypter() {
    }

    public static String decodeEntry(String s, short key) {
        return s;
    }

    public static String decodePartTwo(String s, short key, short key2) {
        return s;
    }
}
