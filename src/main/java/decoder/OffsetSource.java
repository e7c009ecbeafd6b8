package decoder;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class OffsetSource {
    private OffsetSource() {
    }

    public static int value() {
        return 0;
    }
}
