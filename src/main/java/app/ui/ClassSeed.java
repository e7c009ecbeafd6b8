package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ClassSeed {
    private ClassSeed() {
    }

    public static int get() {
        return 0;
    }

    public static int getSeedInt() {
        return 0;
    }
}
