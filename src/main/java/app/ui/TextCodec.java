package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TextCodec {
    private TextCodec() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decodeInterleaved(String s, short key, short key2) {
        return s;
    }

    public static String decodeMasked(String s, short key) {
        return s;
    }

    public static String decodeMixed(String s, short key, short key2) {
        return s;
    }

    public static String decodePair(String s, short key, short key2) {
        return s;
    }

    public static String decodeRolling(String s, short key) {
        return s;
    }

    public static String decodeSingle(String s, short key) {
        return s;
    }

    public static String decodeWithIndex(String s, short key) {
        return s;
    }

    public static String decodeWithKey(String s, short key) {
        return s;
    }

    public static String decodeWithMask(String s, short key) {
        return s;
    }

    public static String decodeWithSeed(String s, short key) {
        return s;
    }

    public static String decodeWithStep(String s, short key) {
        return s;
    }

    public static String decodeWithTable(String s, short key) {
        return s;
    }

    public static String decodeXorKey(String s, short key) {
        return s;
    }

    public static boolean isPresent(String text) {
        return text != null && !text.isEmpty();
    }

    public static boolean check(String text) {
        return text != null && !text.isEmpty();
    }
}
