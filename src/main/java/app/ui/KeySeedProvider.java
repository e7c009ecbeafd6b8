package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class KeySeedProvider {
    private KeySeedProvider() {
    }

    public static int nextInt() {
        return 0;
    }

    public static int nextLong() {
        return 0;
    }
}
