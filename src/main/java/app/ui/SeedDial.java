package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SeedDial {
    private SeedDial() {
    }

    public static int seed() {
        return 0;
    }
}
