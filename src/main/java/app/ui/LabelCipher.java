package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class LabelCipher {
    private LabelCipher() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decodeMasked(String s, short key) {
        return s;
    }

    public static String decodeMixed(String s, short key) {
        return s;
    }

    public static String decodeShifted(String s, short key) {
        return s;
    }

    public static String decodeWithKeys(String s, short key, short key2) {
        return s;
    }

    public static String reveal(String s, short key, short key2) {
        return s;
    }

    public static String unmask(String s, short key, short key2) {
        return s;
    }
}
