package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TokenDecoder {
    private TokenDecoder() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decodeClassName(String s, short key) {
        return s;
    }

    public static String decodeKey(String s, short key) {
        return s;
    }

    public static String decodeMethodName(String s, short key, short key2) {
        return s;
    }

    public static String decodeName(String s, short key, short key2) {
        return s;
    }

    public static String decodePair(String s, short key, short key2) {
        return s;
    }

    public static String decodeTypeName(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithPair(String s, short key, short key2) {
        return s;
    }

    public static String decryptSalted(String s, short key, short key2) {
        return s;
    }
}
