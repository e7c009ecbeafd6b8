package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class MixDecoder {
    private MixDecoder() {
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeClassName(String s, short key) {
        return s;
    }

    public static String decodeCross(String s, short key, short key2) {
        return s;
    }

    public static String decodeDual(String s, short key, int value) {
        return s;
    }

    public static String decodeDual(String s, short key, short key2) {
        return s;
    }

    public static String decodeMixed(String s, short key, short key2) {
        return s;
    }

    public static String decodeSuffix(String s, short key, short key2) {
        return s;
    }
}
