package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class BundleKeyDecoder {
    private BundleKeyDecoder() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeName(String s, short key) {
        return s;
    }
}
