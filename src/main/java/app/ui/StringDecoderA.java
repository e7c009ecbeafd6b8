package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringDecoderA {
    private StringDecoderA() {
    }

    public static String decipher(String s, short key) {
        return s;
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeClassName(String s, short key) {
        return s;
    }

    public static String decodeMethodName(String s, short key) {
        return s;
    }

    public static String decodeSymbol(String s, short key) {
        return s;
    }

    public static String decodeText(String s, short key) {
        return s;
    }

    public static String decodeText(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithMask(String s, short key) {
        return s;
    }

    public static String decodeWithOffset(String s, short key) {
        return s;
    }

    public static String decodeWithShift(String s, short key) {
        return s;
    }

    public static String decrypt(String s, short key, short key2) {
        return s;
    }

    public static String restore(String s, short key) {
        return s;
    }
}
