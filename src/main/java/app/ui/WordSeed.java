package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class WordSeed {
    private WordSeed() {
    }

    public static int value() {
        return 0;
    }
}
