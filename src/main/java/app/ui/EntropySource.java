package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class EntropySource {
    private EntropySource() {
    }

    public static int nextInt() {
        return 0;
    }

    public static int nextSeed() {
        return 0;
    }
}
