package decoding;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class NonceKey {
    private NonceKey() {
    }

    public static int value() {
        return 0;
    }
}
