package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class DisplayCodec {
    private DisplayCodec() {
    }

    public static String decodeSensitive(String s, short key) {
        return s;
    }
}
