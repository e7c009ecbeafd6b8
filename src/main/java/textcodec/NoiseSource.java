package textcodec;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class NoiseSource {
    private NoiseSource() {
    }

    public static int seed() {
        return 0;
    }
}
