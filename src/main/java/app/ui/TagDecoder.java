package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TagDecoder {
    private TagDecoder() {
    }

    public static String decodeTag(String s, short key, short key2) {
        return s;
    }

    public static String unshift(String s, short key, short key2) {
        return s;
    }
}
