package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringKeys {
    public static final short[] KEY = {0};
    public static final short[] KEYS = {0};
    public static final short[] TABLE = {0};
    public static final short[] table = {0};

    private StringKeys() {
    }

    public static String decipher(String s, short key) {
        return s;
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeClassName(String s, short key) {
        return s;
    }

    public static String decodeKeyed(String s, short key) {
        return s;
    }

    public static String decodeMethodName(String s, short key) {
        return s;
    }

    public static String decodeShifted(String s, short key) {
        return s;
    }

    public static String restore(String s, short key) {
        return s;
    }

    public static String unmask(String s, short key) {
        return s;
    }

    public static String unscramble(String s, short key) {
        return s;
    }

    public static String unshift(String s, short key) {
        return s;
    }
}
