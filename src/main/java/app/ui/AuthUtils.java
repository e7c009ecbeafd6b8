package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class AuthUtils {
    private AuthUtils() {
    }

    public static String decodeBlockSize(String s, short key, short key2) {
        return s;
    }

    public static String decodeStorageKey(String s, short key) {
        return s;
    }
}
