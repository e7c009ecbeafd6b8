package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TextDecipher {
    private TextDecipher() {
    }

    public static String decipher(String s, short key) {
        return s;
    }

    public static String decodePair(String s, short key, short key2) {
        return s;
    }
}
