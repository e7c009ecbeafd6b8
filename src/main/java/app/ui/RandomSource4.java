package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class RandomSource4 {
    private RandomSource4() {
    }

    public static int nextInt() {
        return 0;
    }

    public static int nextInt4() {
        return 0;
    }
}
