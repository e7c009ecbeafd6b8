package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SingleKeyDecoder {
    private SingleKeyDecoder() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeOffset(String s, short key) {
        return s;
    }

    public static String decodeReverse(String s, short key) {
        return s;
    }

    public static String decodeShifted(String s, short key) {
        return s;
    }

    public static String decodeString(String s, short key) {
        return s;
    }

    public static String decodeTypeName(String s, short key) {
        return s;
    }

    public static String decodeWithKey(String s, short key) {
        return s;
    }

    public static String decodeWithStep(String s, short key) {
        return s;
    }
}
