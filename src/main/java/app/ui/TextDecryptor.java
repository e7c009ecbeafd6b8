package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TextDecryptor {
    private TextDecryptor() {
    }

    public static String decodeMethodName(String s, short key) {
        return s;
    }

    public static String decodeString(String s, short key) {
        return s;
    }
}
