package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TextCipher {
    public static final short[] KEY_TABLE = {0};

    private TextCipher() {
    }

    public static String decipher(String s, short key, short key2) {
        return s;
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

    public static String decodeKeyed(String s, short key, short key2) {
        return s;
    }

    public static String decodeMasked(String s, short key) {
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

    public static String decodeShifted(String s, short key) {
        return s;
    }

    public static String decodeStepped(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithKey(String s, short key) {
        return s;
    }

    public static String decodeWithKeyPair(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithKeys(String s, short key, short key2) {
        return s;
    }

    public static String decodeXored(String s, short key) {
        return s;
    }

    public static String decrypt(String s, short key, short key2) {
        return s;
    }

    public static String pairDecode(String s, short key, short key2) {
        return s;
    }

    public static String reveal(String s, short key) {
        return s;
    }

    public static String revealPair(String s, short key, short key2) {
        return s;
    }

    public static String shiftDecode(String s, short key) {
        return s;
    }

    public static String unmask(String s, short key) {
        return s;
    }

    public static String unmask(String s, short key, short key2) {
        return s;
    }

    public static String unrotate(String s, short key) {
        return s;
    }

    public static String unscramble(String s, short key) {
        return s;
    }

    public static String unscramble(String s, short key, short key2) {
        return s;
    }

    public static String unshift(String s, short key) {
        return s;
    }

    public static String unwrap(String s, short key) {
        return s;
    }

    public static String unxor(String s, short key) {
        return s;
    }
}
