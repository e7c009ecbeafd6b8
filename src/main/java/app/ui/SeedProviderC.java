package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SeedProviderC {
    private SeedProviderC() {
    }

    public static int nextInt() {
        return 0;
    }
}
