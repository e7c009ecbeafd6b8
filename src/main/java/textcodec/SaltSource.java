package textcodec;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SaltSource {
    private SaltSource() {
    }

    public static int getSeedInt() {
        return 0;
    }
}
