package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class DecodeKeys {
    public static final short[] KEY = {0};
    public static final short[] TABLE = {0};

    private DecodeKeys() {
    }

    public static int current() {
        return 0;
    }

    public static String decode(String s, short key) {
        return s;
    }
}
