package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SeedRegistry {
    private SeedRegistry() {
    }

    public static int getSeedInt() {
        return 0;
    }
}
