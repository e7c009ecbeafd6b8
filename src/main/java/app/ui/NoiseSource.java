package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class NoiseSource {
    private NoiseSource() {
    }

    public static int current() {
        return 0;
    }

    public static int nextInt() {
        return 0;
    }

    public static int nextSeed() {
        return 0;
    }
}
