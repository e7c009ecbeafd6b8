package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CharMapper {
    private static final CharMapper INSTANCE = new CharMapper();

    private CharMapper() {
    }

    public static CharMapper forChar(int codePoint) {
        return INSTANCE;
    }

    public static CharMapper forCode(int codePoint) {
        return INSTANCE;
    }

    public static CharMapper forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static CharMapper of(int codePoint) {
        return INSTANCE;
    }

    public static CharMapper forUnit(int codePoint) {
        return INSTANCE;
    }

    public int decode(int v) {
        return v;
    }

    public int encode(int v) {
        return v;
    }

    public int fromCode(int v) {
        return v;
    }

    public int fromIndex(int v) {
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

    public int getValue(int v) {
        return v;
    }

    public int toChar(int v) {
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
