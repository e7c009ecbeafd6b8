package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class BindingTagDecoder {
    private BindingTagDecoder() {
    }

    public static String decodeTag(String s, short key, short key2) {
        return s;
    }
}
