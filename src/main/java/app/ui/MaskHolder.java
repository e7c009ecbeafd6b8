package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class MaskHolder {
    private MaskHolder() {
    }

    public static int getMaskInt() {
        return 0;
    }
}
