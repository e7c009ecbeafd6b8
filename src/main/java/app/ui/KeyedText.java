package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class KeyedText {
    public static final short[] KEYS = {0};

    private KeyedText() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeName(String s, short key) {
        return s;
    }

    public static String reveal(String s, short key) {
        return s;
    }
}
