package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TypeCipher {
    private TypeCipher() {
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static String unshift(String s, short key) {
        return s;
    }

    public static String unxor(String s, short key) {
        return s;
    }
}
