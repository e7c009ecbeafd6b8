package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class BitFieldKit {
    private BitFieldKit() {
    }

    public static int currentSeed() {
        return 0;
    }
}
