package app.ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CodePointCodec {
    private static final CodePointCodec INSTANCE = new CodePointCodec();

    private CodePointCodec() {
    }

    public static CodePointCodec forCodePoint(int codePoint) {
        return INSTANCE;
    }

    public static CodePointCodec of(int codePoint) {
        return INSTANCE;
    }

    public int decode(int v) {
        return v;
    }

    public int encode(int v) {
        return v;
    }

    public int fromInt(int v) {
        return v;
    }

    public int fromOrdinal(int v) {
        return v;
    }

    public int fromValue(int v) {
        return v;
    }

    public int toInt(int v) {
        return v;
    }

    public int toOrdinal(int v) {
        return v;
    }

    public int toValue(int v) {
        return v;
    }
}
