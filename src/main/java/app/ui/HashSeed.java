package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class HashSeed {
    private HashSeed() {
    }

    public static int getSeedInt() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
