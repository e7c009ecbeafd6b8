package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringKeyTable {
    public static final short[] KEYS = {0};

    private StringKeyTable() {
    }

    public static String decodeMasked(String s, short key) {
        return s;
    }

    public static String decodeMixed(String s, short key) {
        return s;
    }

    public static String decodeShifted(String s, short key) {
        return s;
    }
}
