package decoding;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SaltKey {
    private SaltKey() {
    }

    public static int value() {
        return 0;
    }
}
