package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StorageLocator {
    public static final short[] decodeTable = {0};

    private StorageLocator() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decodeAlt(String s, short key) {
        return s;
    }

    public static String decodeClassName(String input, short mask) {
        return input;
    }

    public static String decodeClassName(String s, short key, short key2) {
        return s;
    }

    public static String decodeFileName(String s, short key) {
        return s;
    }

    public static String decodeInit(String s, short key) {
        return s;
    }

    public static String decodeKey(String s, short key) {
        return s;
    }

    public static String decodeKeyed(String s, short key) {
        return s;
    }

    public static String decodeLabel(String s, short key) {
        return s;
    }

    public static String decodeMessage(String s, short key) {
        return s;
    }

    public static String decodeMethodLabel(String s, short key, short key2) {
        return s;
    }

    public static String decodeMethodName(String s, short key) {
        return s;
    }

    public static String decodeName(String s, short key) {
        return s;
    }

    public static String decodeOffset(String s, short key) {
        return s;
    }

    public static String decodePath(String s, short key) {
        return s;
    }

    public static String decodeSimple(String s, short key) {
        return s;
    }

    public static String decodeStoragePath(String s, short key) {
        return s;
    }

    public static String decodeString(String s, short key) {
        return s;
    }

    public static String decodeStringA(String s, short key) {
        return s;
    }

    public static String decodeText(String s, short key) {
        return s;
    }

    public static String decodeText(String s, short key, short key2) {
        return s;
    }

    public static String decodeVariant(String s, short key) {
        return s;
    }

    public static String decryptFirst(String s, short key) {
        return s;
    }

    public static String encryptString(String s, short key) {
        return s;
    }

    public static String unscramble(String s, short key) {
        return s;
    }

    /** Whether {@code value} is above zero. */
    public static boolean isAboveThreshold(float value) {
        return value > 0f;
    }
}
