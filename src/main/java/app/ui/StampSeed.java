package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class StampSeed {
    private StampSeed() {
    }

    public static int get() {
        return 0;
    }
}
