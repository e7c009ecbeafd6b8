package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class KeySeedDelta {
    private KeySeedDelta() {
    }

    public static int seed() {
        return 0;
    }
}
