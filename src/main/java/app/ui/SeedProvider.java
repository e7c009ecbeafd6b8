package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SeedProvider {
    private SeedProvider() {
    }

    public static int get() {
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

    public static int nextInt5() {
        return 0;
    }

    public static int nextIntValue() {
        return 0;
    }

    public static int nextSeed() {
        return 0;
    }

    public static int provideSeed() {
        return 0;
    }

    public static int seed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
