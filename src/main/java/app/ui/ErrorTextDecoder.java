package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ErrorTextDecoder {
    private ErrorTextDecoder() {
    }

    public static String decodeMessage(String s, short key) {
        return s;
    }

    public static String decodeMessagePair(String s, short key, short key2) {
        return s;
    }
}
