package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class LayoutTagDecoder {
    private LayoutTagDecoder() {
    }

    public static String decodeTag(String s, short key, short key2) {
        return s;
    }
}
