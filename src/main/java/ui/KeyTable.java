package ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class KeyTable {
    public static final short[] KEY = {0};
    public static final short[] keys = {0};

    private KeyTable() {
    }

    public static String decode(String s, short key) {
        return s;
    }
}
