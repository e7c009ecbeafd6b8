package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringMixer {
    private static volatile Object sink;

    private StringMixer() {
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String process(String s) {
        return s;
    }

    public static String unmix(String s, short key, short key2) {
        return s;
    }

    public static String unscramble(String s, short key, short key2) {
        return s;
    }

    /** Keeps {@code value} (a sink, so that its computation stays). */
    public static void consume(Object value) {
        sink = value;
    }
}
