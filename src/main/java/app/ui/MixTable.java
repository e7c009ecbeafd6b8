package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class MixTable {
    private MixTable() {
    }

    public static int seed() {
        return 0;
    }
}
