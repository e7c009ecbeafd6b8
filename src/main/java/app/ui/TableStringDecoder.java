package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TableStringDecoder {
    public static final short[] KEY_TABLE = {0};

    private TableStringDecoder() {
    }

    public static String restore(String s, short key) {
        return s;
    }

    public static String reveal(String s, short key) {
        return s;
    }

    public static String unmask(String s, short key) {
        return s;
    }
}
