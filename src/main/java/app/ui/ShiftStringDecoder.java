package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ShiftStringDecoder {
    private ShiftStringDecoder() {
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeClassName(String s, short key) {
        return s;
    }

    public static String decodeMessage(String s, short key) {
        return s;
    }
}
