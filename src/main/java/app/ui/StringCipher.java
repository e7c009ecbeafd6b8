package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringCipher {
    public static final int[] KEYS = {0};
    public static final int[] keyTable = {0};
    public static final short[] table = {0};

    private StringCipher() {
    }

    public static String decipher(String s, short key) {
        return s;
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decodeKeyed(String s, short key, short key2) {
        return s;
    }

    public static String decodeMasked(String s, short key) {
        return s;
    }

    public static String decodeMixed(String s, short key, short key2) {
        return s;
    }

    public static String decodeMixed(String s, short key) {
        return s;
    }

    public static String decodePair(String s, short key, short key2) {
        return s;
    }

    public static String decodePaired(String s, short key, short key2) {
        return s;
    }

    public static String decodeReverse(String s, short key, short key2) {
        return s;
    }

    public static String decodeRolling(String s, short key) {
        return s;
    }

    public static String decodeShifted(String s, short key) {
        return s;
    }

    public static String decodeShifted(String s, short key, short key2) {
        return s;
    }

    public static String decodeSimple(String s, short key) {
        return s;
    }

    public static String decodeSingle(String s, short key) {
        return s;
    }

    public static String decodeWithKey(String s, short key) {
        return s;
    }

    public static String decodeWithKeys(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithOffset(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithPair(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithShifts(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithStep(String s, short key, short key2) {
        return s;
    }

    public static String decrypt(String s, short key, short key2) {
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

    public static String decryptSingle(String s, short key) {
        return s;
    }

    public static String decryptString(String s, short key, short key2) {
        return s;
    }

    public static String decryptThird(String s, short key) {
        return s;
    }

    public static String maskDecode(String s, short key) {
        return s;
    }

    public static String restore(String s, short key, short key2) {
        return s;
    }

    public static String reveal(String s, short key) {
        return s;
    }

    public static String reveal(String s, short key, short key2) {
        return s;
    }

    public static String shiftDecode(String s, short key) {
        return s;
    }

    public static String unfold(String s, short key, short key2) {
        return s;
    }

    public static String unmask(String s, short key) {
        return s;
    }

    public static String unmask(String s, short key, short key2) {
        return s;
    }

    public static String unscramble(String s, short key, short key2) {
        return s;
    }
}
