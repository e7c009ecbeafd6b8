package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class KeyTable {
    public static final short[] ENTRIES = {0};
    public static final short[] KEY = {0};
    public static final short[] KEYS = {0};
    public static final int[] MASK = {0};
    public static final short[] MASKS = {0};
    public static final short[] SHORT_KEYS = {0};
    public static final short[] TABLE = {0};
    public static final short[] VALUES = {0};
    public static final int[] WEIGHTS = {0};
    public static final short[] decodeTable = {0};
    public static final short[] entries = {0};
    public static final short[] keys = {0};
    public static final short[] shifts = {0};
    public static final short[] table = {0};
    public static final short[] values = {0};

    private KeyTable() {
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

    public static String decodeEntry(String s, short key) {
        return s;
    }

    public static String decodeIndexed(String s, short key) {
        return s;
    }

    public static String decodeLabel(String s, short key) {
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

    public static String decodeMixed(String s, short key) {
        return s;
    }

    public static String decodeName(String s, short key) {
        return s;
    }

    public static String decodeOffset(String s, short key) {
        return s;
    }

    public static String decodePrefix(String s, short key) {
        return s;
    }

    public static String decodeReverse(String s, short key) {
        return s;
    }

    public static String decodeRotated(String s, short key) {
        return s;
    }

    public static String decodeShifted(String s, short key) {
        return s;
    }

    public static String decodeSimple(String s, short key) {
        return s;
    }

    public static String decodeSpread(String s, short key) {
        return s;
    }

    public static String decodeStepped(String s, short key) {
        return s;
    }

    public static String decodeString(String s, short key) {
        return s;
    }

    public static String decodeText(String s, short key) {
        return s;
    }

    public static String decodeType(String s, short key) {
        return s;
    }

    public static String decodeTypeName(String s, short key) {
        return s;
    }

    public static String decodeWithKey(String s, short key) {
        return s;
    }

    public static String decodeWithKeys(String s, short key) {
        return s;
    }

    public static String decodeWithMask(String s, short key) {
        return s;
    }

    public static String decrypt(String s, short key) {
        return s;
    }

    public static String decryptFirst(String s, short key) {
        return s;
    }

    public static String decryptSecond(String s, short key) {
        return s;
    }

    public static String decryptThird(String s, short key) {
        return s;
    }

    public static int get() {
        return 0;
    }

    public static String readMixed(String s, short key) {
        return s;
    }

    public static String readShifted(String s, short key) {
        return s;
    }

    public static int seed() {
        return 0;
    }

    public static String unmask(String s, short key) {
        return s;
    }

    public static String unscramble(String s, short key) {
        return s;
    }

    public static String unshift(String s, short key) {
        return s;
    }

    public static int value() {
        return 0;
    }
}
