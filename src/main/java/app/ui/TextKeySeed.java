package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TextKeySeed {
    private TextKeySeed() {
    }

    public static int seed() {
        return 0;
    }
}
