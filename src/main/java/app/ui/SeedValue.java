package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SeedValue {
    private SeedValue() {
    }

    public static int getSeed() {
        return 0;
    }

    public static int getSeedInt() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
