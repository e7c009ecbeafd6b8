package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SymbolDecoder {
    private SymbolDecoder() {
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

    public static String decodeMixed(String s, short key, short key2) {
        return s;
    }

    public static String decodePair(String s, short key, short key2) {
        return s;
    }

    public static String decodeQualifiedName(String s, short key, short key2) {
        return s;
    }

    public static String decodeSeparator(String s, short key) {
        return s;
    }

    public static String decodeSingle(String s, short key) {
        return s;
    }

    public static String decodeTypeName(String s, short key) {
        return s;
    }

    public static String decodeWithKey(String s, short key) {
        return s;
    }

    public static String decodeWithKeys(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithPair(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithStep(String s, short key, short key2) {
        return s;
    }

    public static String decryptSalted(String s, short key, short key2) {
        return s;
    }

    public static String unmask(String s, short key) {
        return s;
    }

    public static String unmask(String s, short key, short key2) {
        return s;
    }

    public static String unpack(String s, short key, short key2) {
        return s;
    }

    public static String unwrap(String s, short key) {
        return s;
    }
}
