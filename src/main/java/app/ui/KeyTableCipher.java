package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class KeyTableCipher {
    public static final short[] KEY_TABLE = {0};

    private KeyTableCipher() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeMixed(String s, short key) {
        return s;
    }
}
