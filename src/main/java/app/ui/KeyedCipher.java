package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class KeyedCipher {
    public static final int[] KEYS = {0};
    public static final short[] keys = {0};

    private KeyedCipher() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeMasked(String s, short key) {
        return s;
    }

    public static String unmask(String s, short key) {
        return s;
    }
}
