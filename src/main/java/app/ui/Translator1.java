package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class Translator1 {
    public static final short[] KEYS = {0};

    private Translator1() {
    }

    public static String decrypt(String s, short key) {
        return s;
    }

    public static String decryptIndex(String s, short key) {
        return s;
    }
}
