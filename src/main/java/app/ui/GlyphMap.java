package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class GlyphMap {
    private static final GlyphMap INSTANCE = new GlyphMap();

    private GlyphMap() {
    }

    public static GlyphMap forChar(int codePoint) {
        return INSTANCE;
    }

    public static GlyphMap forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static GlyphMap of(int codePoint) {
        return INSTANCE;
    }

    public int charOf(int v) {
        return v;
    }

    public int codeOf(int v) {
        return v;
    }

    public int codePointAt(int v) {
        return v;
    }

    public int fromCode(int v) {
        return v;
    }

    public int fromOrdinal(int v) {
        return v;
    }

    public int fromValue(int v) {
        return v;
    }

    public int positionOf(int v) {
        return v;
    }

    public int toCode(int v) {
        return v;
    }

    public int toCodePoint(int v) {
        return v;
    }

    public int toIndex(int v) {
        return v;
    }

    public int toOrdinal(int v) {
        return v;
    }

    public int toValue(int v) {
        return v;
    }
}
