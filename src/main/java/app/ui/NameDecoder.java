package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class NameDecoder {
    private NameDecoder() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decodeByIndex(String s, short key) {
        return s;
    }

    public static String decodeByKey(String s, short key) {
        return s;
    }

    public static String decodeBySeed(String s, short key) {
        return s;
    }

    public static String decodeClassName(String s, short key) {
        return s;
    }

    public static String decodeDual(String s, short key, short key2) {
        return s;
    }

    public static String decodeKeyed(String s, short key, short key2) {
        return s;
    }

    public static String decodeMasked(String s, short key, short key2) {
        return s;
    }

    public static String decodeMasked(String s, short key) {
        return s;
    }

    public static String decodeMember(String s, short key) {
        return s;
    }

    public static String decodeMemberName(String s, short key) {
        return s;
    }

    public static String decodeMethodName(String s, short key) {
        return s;
    }

    public static String decodeMethodName(String s, short key, short key2) {
        return s;
    }

    public static String decodeMixed(String s, short key, short key2) {
        return s;
    }

    public static String decodeName(String s, short key) {
        return s;
    }

    public static String decodePair(String s, short key, short key2) {
        return s;
    }

    public static String decodeRotated(String s, short key) {
        return s;
    }

    public static String decodeRotated(String s, short key, short key2) {
        return s;
    }

    public static String decodeShifted(String s, short key) {
        return s;
    }

    public static String decodeShort(String s, short key) {
        return s;
    }

    public static String decodeSimple(String s, short key) {
        return s;
    }

    public static String decodeSingle(String s, short key) {
        return s;
    }

    public static String decodeString(String s, short key, short key2) {
        return s;
    }

    public static String decodeType(String s, short key) {
        return s;
    }

    public static String decodeWithKeys(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithPair(String s, short key, short key2) {
        return s;
    }

    public static String lookupName(String s, short key, short key2) {
        return s;
    }

    public static String restore(String s, short key) {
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

    public static String unscramble(String s, short key) {
        return s;
    }
}
