package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class KeyTableDecoder {
    public static final short[] KEYS = {0};
    public static final short[] keys = {0};

    private KeyTableDecoder() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeIndexed(String s, short key) {
        return s;
    }

    public static String decodeLinear(String s, short key) {
        return s;
    }

    public static String decodeTable(String s, short key) {
        return s;
    }

    public static String restore(String s, short key) {
        return s;
    }

    public static String reveal(String s, short key) {
        return s;
    }
}
