package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class RotationSeed {
    private RotationSeed() {
    }

    public static int current() {
        return 0;
    }

    public static int getSeedInt() {
        return 0;
    }

    public static int key() {
        return 0;
    }
}
