package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class TypeKeySeed {
    private TypeKeySeed() {
    }

    public static int get() {
        return 0;
    }

    public static int seed() {
        return 0;
    }
}
