package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class GlobalSeedProvider {
    private GlobalSeedProvider() {
    }

    public static int nextInt3() {
        return 0;
    }
}
