package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ArchiveScanner {
    public static String lastEntry = "";

    private ArchiveScanner() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeDouble(String s, short key, short key2) {
        return s;
    }

    public static String decodeFixed(String s, short key, short key2) {
        return s;
    }

    public static String decodeMasked(String s, short key) {
        return s;
    }

    public static String decodeMaskedPair(String s, short key, short key2) {
        return s;
    }

    public static String decodeMessage(String s, short key, short key2) {
        return s;
    }

    public static String decodeMixed(String s, short key, short key2) {
        return s;
    }

    public static String decodeOffsetPair(String s, short key, short key2) {
        return s;
    }

    public static String decodePair(String s, short key, short key2) {
        return s;
    }

    public static String decodePaired(String s, short key, short key2) {
        return s;
    }

    public static String decodeShifted(String s, short key, short key2) {
        return s;
    }

    public static String decodeSingle(String s, short key) {
        return s;
    }

    public static String decodeSingleKey(String s, short key) {
        return s;
    }

    public static String decodeString(String s, short key, short key2) {
        return s;
    }

    public static String decodeString(String s, short key) {
        return s;
    }

    public static String decodeStringA(String s, short key, short key2) {
        return s;
    }

    public static String decodeStringA(String s, short key) {
        return s;
    }

    public static String decodeStringAlt(String s, int value, short key) {
        return s;
    }

    public static String decodeStringB(String value, short b, short c) {
        return value;
    }

    public static String decodeStringC(String s, short key) {
        return s;
    }

    public static String decodeStringC(String s, short key, short key2) {
        return s;
    }

    public static String decodeStringD(String s, short key, short key2) {
        return s;
    }

    public static String decodeStringE(String s, short key) {
        return s;
    }

    public static String decodeStringPair(String s, short key, short key2) {
        return s;
    }

    public static String decodeStringSingle(String s, short key) {
        return s;
    }

    public static String decodeText(String s, short key) {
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

    public static String decodeWithSalt(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithSeed(String s, short key) {
        return s;
    }

    public static String decodeWithSeedPair(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithSeeds(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithTwoKeys(String s, short key, short key2) {
        return s;
    }

    public static String decodeXored(String s, short key, short key2) {
        return s;
    }

    public static String obfCache(String s, short key, short key2) {
        return s;
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    /** Rethrows {@code thrown} as it is, checked or not. */
    public static void sneakyThrow(Throwable thrown) {
        ArchiveScanner.<RuntimeException>throwUnchecked(thrown);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
