package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class QuaternarySeed {
    private QuaternarySeed() {
    }

    public static int current() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
