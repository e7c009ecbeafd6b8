package decoder;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class EntrySeed {
    private EntrySeed() {
    }

    public static int seed() {
        return 0;
    }
}
