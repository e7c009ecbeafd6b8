package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringBank {
    private StringBank() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String restore(String s, short key) {
        return s;
    }

    public static String reveal(String s, short key) {
        return s;
    }
}
