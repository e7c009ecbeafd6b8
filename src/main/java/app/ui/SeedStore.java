package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SeedStore {
    private SeedStore() {
    }

    public static int getSeed() {
        return 0;
    }

    public static int getSeed2() {
        return 0;
    }

    public static int getSeedInt() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
