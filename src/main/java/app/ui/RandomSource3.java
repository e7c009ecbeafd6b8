package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class RandomSource3 {
    private RandomSource3() {
    }

    public static int getSeedInt() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int nextInt2() {
        return 0;
    }

    public static int nextInt3() {
        return 0;
    }

    public static int nextLong3() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}
