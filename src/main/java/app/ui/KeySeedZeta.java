package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class KeySeedZeta {
    private KeySeedZeta() {
    }

    public static int seed() {
        return 0;
    }
}
