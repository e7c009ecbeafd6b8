package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SeedMixer {
    private SeedMixer() {
    }

    public static int getSeedInt() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }
}
