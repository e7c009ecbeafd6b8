package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ReflectDecoder {
    private ReflectDecoder() {
    }

    public static String decodeClassName(String s, short key, short key2) {
        return s;
    }

    public static String decodeGetterName(String s, short key) {
        return s;
    }

    public static String decodeMethodName(String s, short key) {
        return s;
    }
}
