package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class MessageDecoder {
    private MessageDecoder() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decodeMessage(String s, short key, short key2) {
        return s;
    }

    public static String decodeNumber(String s, short key) {
        return s;
    }

    public static String decodePrefix(String s, int value) {
        return s;
    }
}
