package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SeedCompass {
    private SeedCompass() {
    }

    public static int seed() {
        return 0;
    }
}
