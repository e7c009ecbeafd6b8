package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ZoneSeed {
    private ZoneSeed() {
    }

    public static int seed() {
        return 0;
    }
}
