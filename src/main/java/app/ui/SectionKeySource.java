package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class SectionKeySource {
    private SectionKeySource() {
    }

    public static int next() {
        return 0;
    }
}
