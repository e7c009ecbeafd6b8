package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CharTransform {
    private static final CharTransform INSTANCE = new CharTransform();

    private CharTransform() {
    }

    public static CharTransform forChar(int codePoint) {
        return INSTANCE;
    }

    public static CharTransform forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static CharTransform of(int codePoint) {
        return INSTANCE;
    }

    public int charToInt(int v) {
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

    public int fromValue(int v) {
        return v;
    }

    public int intToChar(int v) {
        return v;
    }

    public int toCode(int v) {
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

    public int toValue(int v) {
        return v;
    }
}
