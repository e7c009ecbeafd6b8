package textcodec;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class KeyTable {
    public static final short[] KEYS = {0};

    private KeyTable() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeText(String s, short key) {
        return s;
    }
}
