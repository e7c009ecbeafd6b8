package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class NameCipher {
    private NameCipher() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String decodeKeyed(String s, short key) {
        return s;
    }

    public static String decodeMasked(String s, short key) {
        return s;
    }

    public static String decodeMethodName(String s, short key, short key2) {
        return s;
    }

    public static String decodePair(String s, short key, short key2) {
        return s;
    }

    public static String decrypt(String s, short key, short key2) {
        return s;
    }

    public static String reveal(String s, short key, short key2) {
        return s;
    }

    public static String unmask(String s, short key) {
        return s;
    }

    public static String unmask(String s, short key, short key2) {
        return s;
    }

    public static String unshift(String s, short key) {
        return s;
    }
}
