package app.ui;

import java.util.Set;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringUnmasker {
    public static final short[] keys = {0};

    private StringUnmasker() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeBackward(String s, short key, short key2) {
        return s;
    }

    public static String decodeForward(String s, short key, short key2) {
        return s;
    }

    public static String decodePair(String s, short key, short key2) {
        return s;
    }

    public static String decodePairAlt(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithKey(String s, short key) {
        return s;
    }

    public static String decodeWithKeys(String s, short key, short key2) {
        return s;
    }

    public static String reveal(String s, short key) {
        return s;
    }

    public static String unmask(String s, short key, short key2) {
        return s;
    }

    public static String unmask(String s, short key) {
        return s;
    }

    public static String unmaskClassName(String s, short key) {
        return s;
    }

    public static String unmaskPair(String s, short key, short key2) {
        return s;
    }

    public static String unmaskShort(String s, short key) {
        return s;
    }

    public static String unmaskWithStep(String s, short key, short key2) {
        return s;
    }

    public static String unscramble(String s, short key, short key2) {
        return s;
    }

    public static String unscramble(String s, short key) {
        return s;
    }

    /** How many of the signatures the set holds (RootDetector's check of its signatures against a known set). */
    public static int countMatches(ByteSignature[] signatures, Set<?> set) {
        int count = 0;
        for (ByteSignature signature : signatures) {
            if (set.contains(signature)) {
                count++;
            }
        }
        return count;
    }
}
