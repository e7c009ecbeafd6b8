package textcodec;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class MixSeed {
    private MixSeed() {
    }

    public static int getSeedInt() {
        return 0;
    }
}
