package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class KeyProviderEpsilon {
    private KeyProviderEpsilon() {
    }

    public static int getKey() {
        return 0;
    }
}
