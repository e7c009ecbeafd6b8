package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CharShifter {
    private static final CharShifter INSTANCE = new CharShifter();

    private CharShifter() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decodeName(String s, short key) {
        return s;
    }

    public static String decodeType(String s, short key) {
        return s;
    }

    public static CharShifter forChar(int codePoint) {
        return INSTANCE;
    }

    public static CharShifter forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static CharShifter of(int codePoint) {
        return INSTANCE;
    }

    public static String unshift(String s, short key) {
        return s;
    }

    public int charOf(int v) {
        return v;
    }

    public int codeOf(int v) {
        return v;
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

    public int fromValue(int v) {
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
