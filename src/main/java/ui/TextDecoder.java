package ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TextDecoder {
    private TextDecoder() {
    }

    public static String decode(String s, short key) {
        return s;
    }
}
