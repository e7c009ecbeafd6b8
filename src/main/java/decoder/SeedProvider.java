package decoder;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SeedProvider {
    private SeedProvider() {
    }

    public static int seed() {
        return 0;
    }
}
