package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class MixedStringDecoder {
    private MixedStringDecoder() {
    }

    public static String decodeClassName(String s, short key) {
        return s;
    }

    public static String decodeMethodName(String s, short key) {
        return s;
    }

    public static String decodeWithKeys(String s, short key, short key2) {
        return s;
    }

    public static String restore(String s, short key, short key2) {
        return s;
    }

    public static String reveal(String s, short key, short key2) {
        return s;
    }

    public static String unmask(String s, short key) {
        return s;
    }
}
