package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StringObfuscator {
    private StringObfuscator() {
    }

    public static String decodeString(String s, short key, short key2) {
        return s;
    }

    public static String decodeText(String s, short key) {
        return s;
    }
}
