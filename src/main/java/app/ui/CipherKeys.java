package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CipherKeys {
    public static final short[] TABLE = {0};
    public static final int[] keys = {0};
    public static final int[] table = {0};
    public static final short[] values = {0};

    private CipherKeys() {
    }

    public static String decode(String s, short key) {
        return s;
    }
}
