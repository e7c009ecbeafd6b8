package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CryptoUtilsExtra {
    private CryptoUtilsExtra() {
    }

    public static String decryptString(String s, short key, short key2) {
        return s;
    }
}
