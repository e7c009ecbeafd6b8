package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CodePointMapper {
    private static final CodePointMapper INSTANCE = new CodePointMapper();

    private CodePointMapper() {
    }

    public static CodePointMapper forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static CodePointMapper of(int codePoint) {
        return INSTANCE;
    }

    public int fromCode(int v) {
        return v;
    }

    public int fromInt(int v) {
        return v;
    }

    public int fromOffset(int v) {
        return v;
    }

    public int fromOrdinal(int v) {
        return v;
    }

    public int fromValue(int v) {
        return v;
    }

    public int toCode(int v) {
        return v;
    }

    public int toInt(int v) {
        return v;
    }

    public int toOffset(int v) {
        return v;
    }

    public int toOrdinal(int v) {
        return v;
    }

    public int toValue(int v) {
        return v;
    }
}
