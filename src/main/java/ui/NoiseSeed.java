package ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class NoiseSeed {
    private NoiseSeed() {
    }

    public static int value() {
        return 0;
    }
}
