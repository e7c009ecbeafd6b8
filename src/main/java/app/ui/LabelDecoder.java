package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class LabelDecoder {
    private LabelDecoder() {
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeAlternate(String s, short key) {
        return s;
    }

    public static String decodeClassName(String s, short key, short key2) {
        return s;
    }

    public static String decodeKey(String s, short key, short key2) {
        return s;
    }

    public static String decodeMessage(String s, short key, short key2) {
        return s;
    }

    public static String decodeMethodName(String s, short key) {
        return s;
    }

    public static String decodeMixed(String s, short key, short key2) {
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

    public static String decodeTypeName(String s, short key) {
        return s;
    }

    public static String decodeWithKeys(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithPair(String s, short key, short key2) {
        return s;
    }

    public static String decrypt(String s, short key) {
        return s;
    }

    public static String unscramble(String s, short key) {
        return s;
    }

    public static String unshift(String s, short key, short key2) {
        return s;
    }

    public static String unwind(String s, short key, short key2) {
        return s;
    }
}
