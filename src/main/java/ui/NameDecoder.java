package ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class NameDecoder {
    private NameDecoder() {
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }
}
