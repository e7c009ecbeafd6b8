package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class KeyDecoder {
    public static final short[] KEYS = {0};

    private KeyDecoder() {
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeAlt(String s, short key) {
        return s;
    }

    public static String decodeBackward(String s, short key) {
        return s;
    }

    public static String decodeClassName(String s, short key) {
        return s;
    }

    public static String decodeClassName(String s, short key, short key2) {
        return s;
    }

    public static String decodeForward(String s, short key) {
        return s;
    }

    public static String decodeKey(String s, short key) {
        return s;
    }

    public static String decodeMixed(String s, short key) {
        return s;
    }

    public static String decodePair(String s, int value, int value2) {
        return s;
    }

    public static String decodePair(String s, short key, short key2) {
        return s;
    }

    public static String decodeProperty(String s, short key, short key2) {
        return s;
    }

    public static String decodeSingle(String s, short key) {
        return s;
    }

    public static String decodeStepped(String s, short key, short key2) {
        return s;
    }

    public static String unmask(String s, short key, short key2) {
        return s;
    }
}
