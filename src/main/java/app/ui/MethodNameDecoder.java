package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class MethodNameDecoder {
    private MethodNameDecoder() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decodeMethodName(String s, short key) {
        return s;
    }

    public static String decodeWithKeys(String s, short key, short key2) {
        return s;
    }

    public static boolean isSet(int codePoint) {
        return false;
    }
}
