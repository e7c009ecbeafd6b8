package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TextDecoder {
    public static final short[] KEYS = {0};

    private TextDecoder() {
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

    public static String decodeAction(String s, short key, short key2) {
        return s;
    }

    public static String decodeAlt(String s, short key, short key2) {
        return s;
    }

    public static String decodeAlt(String s, short key) {
        return s;
    }

    public static String decodeAlternate(String s, short key, short key2) {
        return s;
    }

    public static String decodeAlternate(String s, short key) {
        return s;
    }

    public static String decodeBase64MinSdk(String s, short key) {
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

    public static String decodeClassName(String s, short key, short key2) {
        return s;
    }

    public static String decodeDual(String s, short key, short key2) {
        return s;
    }

    public static String decodeInterleaved(String s, short key, short key2) {
        return s;
    }

    public static String decodeKey(String s, short key, short key2) {
        return s;
    }

    public static String decodeLabel(String s, short key) {
        return s;
    }

    public static String decodeMasked(String s, short key) {
        return s;
    }

    public static String decodeMessage(String s, short key) {
        return s;
    }

    public static String decodeMethodName(String s, short key) {
        return s;
    }

    public static String decodeMixed(String s, short key, short key2) {
        return s;
    }

    public static String decodeName(String s, short key) {
        return s;
    }

    public static String decodeOffset(String s, short key) {
        return s;
    }

    public static String decodeOneKey(String s, short key) {
        return s;
    }

    public static String decodePair(String s, short key, short key2) {
        return s;
    }

    public static String decodeProperty(String s, short key) {
        return s;
    }

    public static String decodeQualifiedName(String s, short key, short key2) {
        return s;
    }

    public static String decodeSecond(String s, short key, short key2) {
        return s;
    }

    public static String decodeShifted(String s, short key, short key2) {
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

    public static String decodeString(String s, short key) {
        return s;
    }

    public static String decodeString(String s, short key, short key2) {
        return s;
    }

    public static String decodeSuffix(String s, short key, short key2) {
        return s;
    }

    public static String decodeSymbol(String s, short key, short key2) {
        return s;
    }

    public static String decodeText(String s, short key, short key2) {
        return s;
    }

    public static String decodeText(String s, short key) {
        return s;
    }

    public static String decodeThird(String s, short key) {
        return s;
    }

    public static String decodeTwoKeys(String s, short key, short key2) {
        return s;
    }

    public static String decodeVariant(String s, short key) {
        return s;
    }

    public static String decodeWithKey(String s, short key) {
        return s;
    }

    public static String decodeWithKey(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithKeys(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithOffsets(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithPair(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithSeed(String s, short key) {
        return s;
    }

    public static String decodeWithShifts(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithStep(String s, short key, short key2) {
        return s;
    }

    public static String decodeWord(String s, short key) {
        return s;
    }

    public static String decodeXor(String s, short key) {
        return s;
    }

    public static String decrypt(String s, short key, short key2) {
        return s;
    }

    public static String decrypt(String s, short key) {
        return s;
    }

    public static String decryptFourth(String s, short key, short key2) {
        return s;
    }

    public static String decryptSalted(String s, short key, short key2) {
        return s;
    }

    public static String restore(String s, short key, short key2) {
        return s;
    }

    public static String unmask(String s, short key) {
        return s;
    }

    public static String unscramble(String s, short key) {
        return s;
    }

    public static String unscramble(String s, short key, short key2) {
        return s;
    }

    public static String unshift(String s, short key, short key2) {
        return s;
    }

    public static String unshift(String s, short key) {
        return s;
    }

    public static String unwind(String s, short key, short key2) {
        return s;
    }

    /** Whether {@code value} is above zero. */
    public static boolean checkFloat(float value) {
        return value > 0f;
    }

    /** Mixes {@code seed} with {@code salt} (a thread id). */
    public static int mix(int seed, long salt) {
        return seed ^ (int) (salt ^ (salt >>> 32));
    }
}
