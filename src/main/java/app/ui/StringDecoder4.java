package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringDecoder4 {
    private StringDecoder4() {
    }

    public static String decodeLabeledChars(String s, short key, short key2) {
        return s;
    }
}
