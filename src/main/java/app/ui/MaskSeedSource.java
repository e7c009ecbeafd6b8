package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class MaskSeedSource {
    private MaskSeedSource() {
    }

    public static int current() {
        return 0;
    }
}
