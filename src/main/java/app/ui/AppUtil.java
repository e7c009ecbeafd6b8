package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class AppUtil {
    private AppUtil() {
    }

    public static String decryptKeyed(String s, short key, short key2) {
        return s;
    }

    public static String decryptPaired(String s, short key, short key2) {
        return s;
    }

    public static String decryptShift(String s, short key) {
        return s;
    }

    public static String decryption(String s, short key) {
        return s;
    }
}
