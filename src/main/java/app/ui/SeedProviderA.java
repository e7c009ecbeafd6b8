package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SeedProviderA {
    private SeedProviderA() {
    }

    public static int nextInt() {
        return 0;
    }

    public static int value() {
        return 0;
    }
}
