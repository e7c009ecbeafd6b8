package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class RandomSource1 {
    private RandomSource1() {
    }

    public static int nextInt() {
        return 0;
    }
}
