package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class DecryptUtils {
    private DecryptUtils() {
    }

    public static String decryptPrimary(String s, short key) {
        return s;
    }
}
