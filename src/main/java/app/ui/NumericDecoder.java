package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class NumericDecoder {
    private NumericDecoder() {
    }

    public static String decodeNumericString(String s, short key) {
        return s;
    }
}
