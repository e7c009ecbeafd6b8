package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class GlyphKeys {
    public static final short[] TABLE = {0};

    private GlyphKeys() {
    }
}
