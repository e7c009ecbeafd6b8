package app;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SeedSupplier {
    private SeedSupplier() {
    }

    public static int getSeedInt() {
        return 0;
    }
}
