package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class XorKeySource {
    private XorKeySource() {
    }

    public static int getSeed() {
        return 0;
    }
}
