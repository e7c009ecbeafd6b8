package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CipherText {
    private CipherText() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeKeyed(String s, short key, short key2) {
        return s;
    }

    public static String decodeMixed(String s, short key, short key2) {
        return s;
    }

    public static String decodeShifted(String s, short key, short key2) {
        return s;
    }

    public static String decodeSimple(String s, short key) {
        return s;
    }

    public static String decodeWithKeys(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithShift(String s, short key) {
        return s;
    }

    public static String decodeWithStep(String s, short key, short key2) {
        return s;
    }
}
