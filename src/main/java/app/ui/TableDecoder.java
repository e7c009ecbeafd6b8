package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TableDecoder {
    public static final short[] KEYS = {0};
    public static final short[] TABLE = {0};
    public static final int[] keyTable = {0};
    public static final short[] table = {0};

    private TableDecoder() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeAlternate(String s, short key) {
        return s;
    }

    public static String decodeMixed(String s, short key) {
        return s;
    }

    public static String unmask(String s, short key) {
        return s;
    }

    public static String unscramble(String s, short key) {
        return s;
    }
}
