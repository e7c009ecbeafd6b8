package decoder;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TableDecoder {
    public static final int[] KEYS = {0};

    private TableDecoder() {
    }

    public static String decode(String s, short key) {
        return s;
    }
}
