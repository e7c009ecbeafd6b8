package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    public static String decodePrimary(String s, short key) {
        return s;
    }
}
