package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class MethodKeySeed {
    private MethodKeySeed() {
    }

    public static int get() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}
