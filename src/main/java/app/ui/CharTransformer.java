package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CharTransformer {
    private static final CharTransformer INSTANCE = new CharTransformer();

    private CharTransformer() {
    }

    public static CharTransformer forCode(int codePoint) {
        return INSTANCE;
    }

    public static CharTransformer forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public int computeShift(int v) {
        return v;
    }

    public int fromValue(int v) {
        return v;
    }

    public int toValue(int v) {
        return v;
    }

    public int transform(int v) {
        return v;
    }
}
