package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class MaskDecoder {
    public static final short[] keys = {0};

    private MaskDecoder() {
    }

    public static boolean checkValue(int codePoint) {
        return false;
    }

    public static String decode(String s, int value, short key) {
        return s;
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeLabel(String s, short key) {
        return s;
    }

    public static String decodeMethodName(String s, short key) {
        return s;
    }

    public static String decodeMixed(String s, short key, short key2) {
        return s;
    }

    public static String decrypt(String s, short key) {
        return s;
    }

    public static String decryptAlternate(String s, short key) {
        return s;
    }

    public static String decryptString(String s, short key, short key2) {
        return s;
    }
}
