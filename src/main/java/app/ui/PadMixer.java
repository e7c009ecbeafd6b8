package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class PadMixer {
    private PadMixer() {
    }

    public static int getSeedInt() {
        return 0;
    }
}
