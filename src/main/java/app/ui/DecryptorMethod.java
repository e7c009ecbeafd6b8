package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class DecryptorMethod {
    private DecryptorMethod() {
    }

    public static String decryptMethod(String s, short key, short key2) {
        return s;
    }
}
