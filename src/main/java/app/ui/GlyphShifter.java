package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class GlyphShifter {
    private static final GlyphShifter INSTANCE = new GlyphShifter();

    private GlyphShifter() {
    }

    public static GlyphShifter forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static GlyphShifter of(int codePoint) {
        return INSTANCE;
    }

    public int fromIndex(int v) {
        return v;
    }

    public int fromOffset(int v) {
        return v;
    }

    public int toIndex(int v) {
        return v;
    }

    public int toOffset(int v) {
        return v;
    }
}
