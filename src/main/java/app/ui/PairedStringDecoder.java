package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class PairedStringDecoder {
    private PairedStringDecoder() {
    }

    public static String decode(String s, short key, int value) {
        return s;
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }
}
