package ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class XorSeed {
    private XorSeed() {
    }

    public static int value() {
        return 0;
    }
}
