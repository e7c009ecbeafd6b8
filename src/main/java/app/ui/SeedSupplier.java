package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SeedSupplier {
    private SeedSupplier() {
    }

    public static int current() {
        return 0;
    }

    public static int getSeed() {
        return 0;
    }

    public static int getSeedInt() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int supplySeed() {
        return 0;
    }
}
