package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CharCodec {
    private static final CharCodec INSTANCE = new CharCodec();
    public static final short[] TABLE = {0};

    private CharCodec() {
    }

    public static String decode(String s, short key) {
        return s;
    }

    public static String decode(String s, short key, short key2) {
        return s;
    }

    public static CharCodec forChar(int codePoint) {
        return INSTANCE;
    }

    public static CharCodec forCode(int codePoint) {
        return INSTANCE;
    }

    public static CharCodec forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static CharCodec of(int codePoint) {
        return INSTANCE;
    }

    public static String unmask(String s, short key) {
        return s;
    }

    public int charOf(int v) {
        return v;
    }

    public int codeOf(int v) {
        return v;
    }

    public int codeToUse(int v) {
        return v;
    }

    public int computeShift(int v) {
        return v;
    }

    public int decode(int v) {
        return v;
    }

    public int decodeChar(int v) {
        return v;
    }

    public int encode(int v) {
        return v;
    }

    public int encodeChar(int v) {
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

    public int getShiftCount(int v) {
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

    public int transform(int v) {
        return v;
    }

    public int valueOf(int v) {
        return v;
    }
}
