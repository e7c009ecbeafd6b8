package textcodec;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class MaskProvider {
    private MaskProvider() {
    }

    public static int seed() {
        return 0;
    }
}
