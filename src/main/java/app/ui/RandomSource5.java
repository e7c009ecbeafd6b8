package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class RandomSource5 {
    private RandomSource5() {
    }

    public static int nextInt() {
        return 0;
    }
}
