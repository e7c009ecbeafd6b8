package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class DecoderKeys {
    public static final short[] KEYS = {0};

    private DecoderKeys() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decryptFirst(String s, short key) {
        return s;
    }

    public static String decryptSecond(String s, short key) {
        return s;
    }

    public static String decryptThird(String s, short key) {
        return s;
    }

    public static int seed() {
        return 0;
    }
}
