package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TypeNameDecoder {
    private TypeNameDecoder() {
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeOwnerName(String s, short key, short key2) {
        return s;
    }

    public static String decodeTypeName(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithKeys(String s, short key, short key2) {
        return s;
    }
}
