package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class DecodeTable {
    public static final short[] KEYS = {0};
    public static final short[] keys = {0};
    public static final short[] table = {0};

    private DecodeTable() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeSingle(String s, short key) {
        return s;
    }
}
