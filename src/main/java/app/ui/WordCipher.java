package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class WordCipher {
    private WordCipher() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decodeMixed(String s, short key, short key2) {
        return s;
    }

    public static String decodePaired(String s, short key, short key2) {
        return s;
    }

    public static String decodeTwoKeys(String s, short key, short key2) {
        return s;
    }

    public static String decodeWithKeys(String s, short key, short key2) {
        return s;
    }

    public static String unmask(String s, short key) {
        return s;
    }

    public static String unmix(String s, short key, short key2) {
        return s;
    }

    public static String unshift(String s, short key) {
        return s;
    }
}
