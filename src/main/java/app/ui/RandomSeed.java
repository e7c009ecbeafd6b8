package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class RandomSeed {
    private RandomSeed() {
    }

    public static int nextInt() {
        return 0;
    }
}
