package ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SeedSource {
    private SeedSource() {
    }

    public static int seed() {
        return 0;
    }
}
