package ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SeedStore {
    private SeedStore() {
    }

    public static int seed() {
        return 0;
    }
}
