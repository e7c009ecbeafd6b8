package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringDecoderS {
    public static final short[] KEY_TABLE = {0};

    private StringDecoderS() {
    }

    public static String decodeFromConfig(String s, short key) {
        return s;
    }

    public static String decodeSimple(String s, short key) {
        return s;
    }

    public static String decodeWithShifts(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithTable(String s, short key) {
        return s;
    }
}
