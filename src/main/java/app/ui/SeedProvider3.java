package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SeedProvider3 {
    private SeedProvider3() {
    }

    public static int getSeedInt() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int nextInt3() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
