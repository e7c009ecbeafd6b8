package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringVault {
    public static final int[] KEY = {0};

    private StringVault() {
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String open(String s, short key) {
        return s;
    }

    public static String read(String s, short key) {
        return s;
    }

    public static String restore(String s, short key, short key2) {
        return s;
    }

    public static String reveal(String s, short key) {
        return s;
    }

    public static String unpack(String s, short key) {
        return s;
    }
}
