package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class XorTable {
    public static final short[] keys = {0};

    private XorTable() {
    }

    public static String decodeString(String s, short key) {
        return s;
    }

    public static String decodeText(String s, short key) {
        return s;
    }

    public static int seed() {
        return 0;
    }
}
