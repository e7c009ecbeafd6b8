package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringDecryptor {
    private StringDecryptor() {
    }

    public static String decodeWithKey(String s, short key) {
        return s;
    }

    public static String decrypt(String s, short key) {
        return s;
    }

    public static String decryptString(String s, short key, short key2) {
        return s;
    }
}
