package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringShift {
    private StringShift() {
    }

    public static int current() {
        return 0;
    }

    public static int get() {
        return 0;
    }

    public static String unshift(String s, short key, short key2) {
        return s;
    }
}
