package ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class MaskSource {
    private MaskSource() {
    }

    public static int getSeedInt() {
        return 0;
    }
}
