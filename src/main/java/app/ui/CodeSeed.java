package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CodeSeed {
    private CodeSeed() {
    }

    public static int getSeedInt() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
