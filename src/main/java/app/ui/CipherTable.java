package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CipherTable {
    public static final short[] KEY = {0};
    public static final short[] KEYS = {0};
    public static final int[] KEY_TABLE = {0};
    public static final int[] TABLE = {0};
    public static final int[] VALUES = {0};
    public static final short[] decodeTable = {0};
    public static final short[] keys = {0};
    public static final short[] table = {0};

    private CipherTable() {
    }

    public static String decipher(String s, short key) {
        return s;
    }

    public static String decode(String s, int value) {
        return s;
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeAlternate(String s, short key) {
        return s;
    }

    public static String decodeIdentifier(String s, short key) {
        return s;
    }

    public static String decodeName(String s, short key) {
        return s;
    }

    public static String decodeProperty(String s, short key) {
        return s;
    }

    public static String decodeShifted(String s, short key) {
        return s;
    }

    public static String decodeSimple(String s, short key) {
        return s;
    }

    public static String decodeText(String s, short key) {
        return s;
    }

    public static String decodeType(String s, short key) {
        return s;
    }

    public static String decodeWithKey(String s, short key) {
        return s;
    }

    public static String decodeWithSeed(String s, short key) {
        return s;
    }

    public static String decodeWithTable(String s, short key) {
        return s;
    }

    public static String unmask(String s, short key) {
        return s;
    }

    public static String unscramble(String s, short key) {
        return s;
    }
}
