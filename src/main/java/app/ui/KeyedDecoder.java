package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class KeyedDecoder {
    public static final short[] KEY = {0};
    public static final short[] KEYS = {0};
    public static final short[] KEY_TABLE = {0};
    public static final short[] TABLE = {0};
    public static final short[] keys = {0};
    public static final short[] table = {0};

    private KeyedDecoder() {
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

    public static String decodeClassName(String s, short key) {
        return s;
    }

    public static String decodeKey(String s, short key) {
        return s;
    }

    public static String decodeKeyed(String s, short key) {
        return s;
    }

    public static String decodeMember(String s, short key) {
        return s;
    }

    public static String decodeMethodName(String s, short key) {
        return s;
    }

    public static String decodeName(String s, short key) {
        return s;
    }

    public static String decodeOneKey(String s, short key) {
        return s;
    }

    public static String decodePair(String s, short key, short key2) {
        return s;
    }

    public static String decodeSingle(String s, short key) {
        return s;
    }

    public static String decodeText(String s, short key) {
        return s;
    }

    public static String decodeTwoKeys(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithKey(String s, short key) {
        return s;
    }

    public static String decodeWithKeys(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithOneKey(String s, short key) {
        return s;
    }

    public static String decodeWithPair(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithTwoKeys(String s, short key, short key2) {
        return s;
    }

    public static String decrypt(String s, short key, short key2) {
        return s;
    }

    public static String restore(String s, short key) {
        return s;
    }

    public static String reveal(String s, short key) {
        return s;
    }

    public static String unmask(String s, short key) {
        return s;
    }

    public static String unscramble(String s, short key) {
        return s;
    }
}
