package decoder;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SealSeed {
    private SealSeed() {
    }

    public static int seed() {
        return 0;
    }
}
