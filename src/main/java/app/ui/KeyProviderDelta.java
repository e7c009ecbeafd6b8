package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class KeyProviderDelta {
    private KeyProviderDelta() {
    }

    public static int getKey() {
        return 0;
    }
}
