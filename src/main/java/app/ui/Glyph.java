package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class Glyph {
    private static final Glyph INSTANCE = new Glyph();

    private Glyph() {
    }

    public static Glyph of(int codePoint) {
        return INSTANCE;
    }

    public int fromCode(int v) {
        return v;
    }

    public int fromOffset(int v) {
        return v;
    }

    public int toCode(int v) {
        return v;
    }

    public int toOffset(int v) {
        return v;
    }
}
