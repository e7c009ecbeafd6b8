package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringDecoderY {
    private StringDecoderY() {
    }

    public static String decode(String s, short key, short key2) {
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

    public static String decodeStringA(String s, short key, short key2) {
        return s;
    }

    public static String decodeStringB(String s, short key, short key2) {
        return s;
    }

    public static String decodeStringC(String s, short key) {
        return s;
    }

    public static String decodeWithShifts(String s, short key, short key2) {
        return s;
    }
}
