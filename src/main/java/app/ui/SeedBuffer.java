package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SeedBuffer {
    private SeedBuffer() {
    }

    public static int getSeed() {
        return 0;
    }
}
