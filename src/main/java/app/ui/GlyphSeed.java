package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class GlyphSeed {
    private GlyphSeed() {
    }

    public static int getSeedInt() {
        return 0;
    }
}
