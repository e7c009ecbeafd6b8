package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SimpleDecoder {
    private SimpleDecoder() {
    }

    public static String decode(String s, int value) {
        return s;
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String unmask(String s, short key) {
        return s;
    }
}
