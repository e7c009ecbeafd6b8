package textcodec;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class ShiftSource {
    private ShiftSource() {
    }

    public static int getSeedInt() {
        return 0;
    }
}
