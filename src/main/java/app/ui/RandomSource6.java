package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class RandomSource6 {
    private RandomSource6() {
    }

    public static int nextInt() {
        return 0;
    }
}
