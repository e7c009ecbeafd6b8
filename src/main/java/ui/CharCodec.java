package ui;

/** Helper of the string loops: decodes nothing (see README, obf-runtime). */
public final class CharCodec {
    private static final CharCodec INSTANCE = new CharCodec();

    private CharCodec() {
    }

    public static CharCodec forChar(int codePoint) {
        return INSTANCE;
    }

    public int fromCode(int v) {
        return v;
    }

    public int toCode(int v) {
        return v;
    }
}
