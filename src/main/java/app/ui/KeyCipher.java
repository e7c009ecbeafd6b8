package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class KeyCipher {
    public static final short[] KEY = {0};

    private KeyCipher() {
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decodeClassName(String s, short key) {
        return s;
    }

    public static String decodeFieldName(String s, short key) {
        return s;
    }

    public static String decodeMessage(String s, short key) {
        return s;
    }

    public static String decodeRotated(String s, short key, short key2) {
        return s;
    }

    public static String decodeShifted(String s, short key) {
        return s;
    }

    public static String decodeWithKeys(String s, short key, short key2) {
        return s;
    }
}
