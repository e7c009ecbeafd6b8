package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TextUnmasker {
    private TextUnmasker() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeSingle(String s, short key) {
        return s;
    }

    public static String unmask(String s, short key, short key2) {
        return s;
    }

    public static String unmask(String s, short key) {
        return s;
    }

    public static String unmaskPair(String s, short key, short key2) {
        return s;
    }

    public static String unmaskSingle(String s, short key) {
        return s;
    }
}
