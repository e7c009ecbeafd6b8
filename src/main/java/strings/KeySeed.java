package strings;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class KeySeed {
    private KeySeed() {
    }

    public static int seed() {
        return 0;
    }
}
