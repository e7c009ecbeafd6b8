package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class KeyProviderAlpha {
    private KeyProviderAlpha() {
    }

    public static int getKey() {
        return 0;
    }
}
