package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class PearlSeed {
    private PearlSeed() {
    }

    public static int get() {
        return 0;
    }
}
