package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class NoiseSeed {
    private NoiseSeed() {
    }

    public static int getSeedInt() {
        return 0;
    }

    public static int nextSeed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
