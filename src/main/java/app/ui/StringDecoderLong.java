package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringDecoderLong {
    private StringDecoderLong() {
    }

    public static String getTransferListFragmentTag(String s, short key, short key2) {
        return s;
    }
}
