package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ExtraSeed {
    private ExtraSeed() {
    }

    public static int seed() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
