package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CharShift {
    private static final CharShift INSTANCE = new CharShift();

    private CharShift() {
    }

    public static CharShift forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static CharShift of(int codePoint) {
        return INSTANCE;
    }

    public int charOf(int v) {
        return v;
    }

    public int codeOf(int v) {
        return v;
    }

    public int fromCode(int v) {
        return v;
    }

    public int fromOffset(int v) {
        return v;
    }

    public int fromValue(int v) {
        return v;
    }

    public int toCode(int v) {
        return v;
    }

    public int toOffset(int v) {
        return v;
    }

    public int toValue(int v) {
        return v;
    }
}
