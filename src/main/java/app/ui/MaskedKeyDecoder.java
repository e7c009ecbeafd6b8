package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class MaskedKeyDecoder {
    private MaskedKeyDecoder() {
    }

    public static String decode(String s, short key) {
        return s;
    }
}
