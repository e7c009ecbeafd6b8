package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SeedManager2 {
    private SeedManager2() {
    }

    public static int randomSeed() {
        return 0;
    }
}
