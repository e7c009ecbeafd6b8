package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringMask {
    private StringMask() {
    }

    public static int current() {
        return 0;
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static int get() {
        return 0;
    }

    public static String unmask(String s, short key) {
        return s;
    }

    public static String unmask(String s, short key, short key2) {
        return s;
    }

    public static String unmaskPair(String s, short key, short key2) {
        return s;
    }
}
