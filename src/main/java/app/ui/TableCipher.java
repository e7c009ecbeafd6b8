package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TableCipher {
    public static final int[] TABLE = {0};

    private TableCipher() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeAlternate(String s, short key) {
        return s;
    }

    public static String unmask(String s, short key) {
        return s;
    }
}
