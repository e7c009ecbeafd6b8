package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class WideDecoder {
    private WideDecoder() {
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String unscramble(String s, short key, short key2) {
        return s;
    }
}
