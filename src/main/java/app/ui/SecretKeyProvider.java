package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SecretKeyProvider {
    private SecretKeyProvider() {
    }

    public static String getNextKey(String s, short key) {
        return s;
    }
}
